/* Schedules transport events through the backend that their context names. */
package scheduling;

import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    /**
     * A java.util.logging logger named after this class.
     */
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    /**
     * The backends, keyed by name.
     */
    public final Map<String, backend.TransportBackend> backendRegistry;
    /**
     * ScheduledAction casts this guard to EventStore to persist events, so it must be an
     * EventStore for that step.
     */
    public final sync.SyncGuard guard;

    public EventScheduler(Map<String, backend.TransportBackend> backendRegistry, sync.SyncGuard guard) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }
}
