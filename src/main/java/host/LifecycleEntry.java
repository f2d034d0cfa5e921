/* An entry of the back stack: its key and its lifecycle. */
package host;

public class LifecycleEntry {
    private final String key;
    private final androidx.lifecycle.C_2 lifecycle;

    public LifecycleEntry(String key, androidx.lifecycle.C_2 lifecycle) {
        this.key = key;
        this.lifecycle = lifecycle;
    }

    public String getKey() {
        return key;
    }

    public androidx.lifecycle.C_2 getLifecycle() {
        return lifecycle;
    }
}
