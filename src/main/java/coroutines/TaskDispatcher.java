/* Dispatches blocks to a background executor. */
package coroutines;

import java.util.concurrent.Executor;

public class TaskDispatcher {
    public final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void execute(Runnable block) {
        // Passes the block straight on, so where and when it runs, and any rejection, follow the
        // executor.
        executor.execute(block);
    }
}
