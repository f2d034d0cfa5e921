/* Launches a block on a context's dispatcher as a future. */
package support;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

public final class FutureLauncher {
    /**
     * Returns at once; the block runs later on the dispatcher's executor, and the context's job is
     * not read here.
     */
    public static futures.ListenableTask launch(coroutines.TaskContext context, Callable block) {
        SettableFuture<Object> future = SettableFuture.create();
        context.dispatcher.execute(() -> {
            try {
                // The block's value settles the future; any Throwable, Errors included, settles it
                // with that failure instead, so a waiter always gets an outcome.
                future.set(block.call());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        futures.ListenableTask task = new futures.ListenableTask();
        // The task wraps the same future that the background run settles.
        task.delegate = future;
        return task;
    }
}
