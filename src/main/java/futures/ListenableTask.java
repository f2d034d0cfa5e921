/* The future of a launched run. */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public class ListenableTask {
    public ListenableFuture<Object> delegate;
}
