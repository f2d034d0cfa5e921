/* A backend that adds its own metadata to each event. */
package backends;

import java.util.HashMap;
import java.util.Map;

import transport.TransportEvent;

public class DefaultBackend implements backend.TransportBackend {
    public final Map<String, String> metadata = new HashMap<>();

    public TransportEvent decorate(TransportEvent event) {
        Map<String, String> merged = new HashMap<>(event.metadata);
        merged.putAll(metadata);
        return new TransportEvent(event.payload, merged);
    }
}
