/* Where a block runs: its dispatcher and its job. */
package coroutines;

public class TaskContext {
    public final TaskDispatcher dispatcher;
    public final JobHandle job;

    public TaskContext(TaskDispatcher dispatcher, JobHandle job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }
}
