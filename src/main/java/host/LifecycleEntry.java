/* An entry of the back stack: its key and its lifecycle. */
package host;

public class LifecycleEntry {
    private final String key;
    private final androidx.lifecycle.Lifecycle lifecycle;

    public LifecycleEntry(String key, androidx.lifecycle.Lifecycle lifecycle) {
        this.key = key;
        this.lifecycle = lifecycle;
    }

    public String getKey() {
        return key;
    }

    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycle;
    }
}
