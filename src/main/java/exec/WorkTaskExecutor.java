/* The executors of work: the main thread's and the background dispatcher. */
package exec;

public class WorkTaskExecutor {
    public final Object mainExecutor;
    public final Object dispatcher;

    public WorkTaskExecutor(TaskExecutor mainExecutor, coroutines.TaskDispatcher dispatcher) {
        this.mainExecutor = mainExecutor;
        this.dispatcher = dispatcher;
    }
}
