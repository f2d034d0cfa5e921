/* Where a transport event goes: the name of its backend. */
package transport;

public class EventContext {
    public String backendName;
}
