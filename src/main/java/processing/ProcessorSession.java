/* A processor session: whether it is active, and its current options. */
package processing;

public class ProcessorSession {
    public volatile boolean active;
    public final config.Options delegate = new config.Options();
}
