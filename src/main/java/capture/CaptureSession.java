/* A capture session: whether it is active, and its current options. */
package capture;

public class CaptureSession {
    public volatile boolean active;
    public final config.Options delegate = new config.Options();
}
