/* Receives a loaded font or the failure to load it. */
package util;

import java.nio.ByteBuffer;

public abstract class LoadCallback {
    public abstract void onLoaded(ByteBuffer font);

    public abstract void onFailed(Throwable error);
}
