/* Tells whether this app is in the foreground. */
package support;

import android.app.ActivityManager;
import android.content.Context;

public final class AppState {
    public static boolean isForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // Processes are matched by name against the package name, so only a process named
            // after the package counts.
            if (process.processName.equals(context.getPackageName())) {
                // The first match decides; any importance other than IMPORTANCE_FOREGROUND, such
                // as visible, gives false.
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // Also false when no running process has the package's name.
        return false;
    }
}
