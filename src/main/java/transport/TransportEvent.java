/* A transport event: its payload and metadata. */
package transport;

import java.util.Map;

public class TransportEvent {
    public final Object payload;
    public final Map<String, String> metadata;

    public TransportEvent(Object payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }
}
