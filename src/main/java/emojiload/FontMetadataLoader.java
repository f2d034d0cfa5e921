/* Reads the font that a content provider serves, on its executor. */
package emojiload;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import util.LoadCallback;

public class FontMetadataLoader {
    public final Object lock = new Object();
    /**
     * Must be set before load is called, since load calls execute on it and a null value throws
     * NullPointerException on the caller's thread.
     */
    public Executor executor;
    public final Context context;
    public final String authority;

    public FontMetadataLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public void load(LoadCallback callback) {
        Executor target;
        // Only the read of the executor is under the lock; the loading task itself runs outside
        // it.
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> {
            ByteBuffer font;
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://" + authority))) {
                font = ByteBuffer.wrap(in.readAllBytes());
            } catch (Throwable t) {
                callback.onFailed(t);
                return;
            }
            // Called outside the try, so an exception thrown by onLoaded does not reach onFailed.
            callback.onLoaded(font);
        });
    }
}
