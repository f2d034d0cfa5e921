/* Joins a dispatcher and a job into one context. */
package util;

public final class CoroutineContexts {
    public static coroutines.TaskContext combine(coroutines.TaskDispatcher dispatcher, coroutines.JobHandle job) {
        return new coroutines.TaskContext(dispatcher, job);
    }
}
