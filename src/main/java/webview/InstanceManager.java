/* Gives each native instance that Dart knows an identifier. */
package webview;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keyed by identity, so two distinct but equal objects get separate identifiers, and a lookup
 * matches only the very same object.
 */
public class InstanceManager {
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier;

    public long addInstance(Object instance) {
        // Identifiers start at 0 and rise by one per call; adding an instance a second time
        // overwrites its earlier identifier with a new one.
        long identifier = nextIdentifier++;
        identifiers.put(instance, identifier);
        return identifier;
    }

    public boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    public Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }
}
