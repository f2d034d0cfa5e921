/* Loads the emoji font from the context's font provider. */
package emoji;

import android.content.Context;

public class FontLoaderTask {
    public Context context;
}
