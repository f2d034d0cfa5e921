/* Writes the work processor's log. */
package logging;

import android.util.Log;

public class WorkLogger {
    /**
     * One instance, made when the class loads, is shared by every caller of get.
     */
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Messages go to android.util.Log under the caller's tag, at debug level here and at
        // warning level below.
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
