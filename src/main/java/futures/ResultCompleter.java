/* Settles the future of an asynchronous job with its value or its error. */
package futures;

import com.google.common.util.concurrent.SettableFuture;

public class ResultCompleter {
    public final SettableFuture<Object> future = SettableFuture.create();

    public void set(Object value) {
        future.set(value);
    }

    public void setException(Throwable error) {
        future.setException(error);
    }
}
