/* The source of a task that completes once. */
package completion;

import com.google.common.util.concurrent.SettableFuture;

public class TaskSource {
    public final SettableFuture<Object> task = SettableFuture.create();

    public void complete(Object result) {
        task.set(result);
    }
}
