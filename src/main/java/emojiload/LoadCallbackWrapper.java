/* Passes each call on to its callback, then shuts the loading executor down. */
package emojiload;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

import util.LoadCallback;

/**
 * Each call reaches the inner callback first and shuts the executor down after, so the callback
 * runs before shutdown; if the callback throws, shutdown is skipped.
 */
public class LoadCallbackWrapper extends LoadCallback {
    public final LoadCallback callback;
    public final ExecutorService executor;

    public LoadCallbackWrapper(LoadCallback callback, ExecutorService executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(ByteBuffer font) {
        callback.onLoaded(font);
        // shutdown lets tasks already submitted finish but makes the executor refuse new ones.
        executor.shutdown();
    }

    @Override
    public void onFailed(Throwable error) {
        callback.onFailed(error);
        executor.shutdown();
    }
}
