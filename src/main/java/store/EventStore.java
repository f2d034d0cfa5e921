/* Keeps the scheduled events of each context. */
package store;

import java.util.*;

import transport.EventContext;
import transport.TransportEvent;

public class EventStore implements sync.SyncGuard {
    /**
     * The monitor that runCritical holds while its action runs.
     */
    public final Object lock = new Object();
    public final Map<EventContext, List<TransportEvent>> events = new HashMap<>();

    @Override
    public void runCritical(Runnable action) {
        synchronized (lock) {
            // The action runs on the calling thread, and other runCritical calls wait until it
            // returns.
            action.run();
        }
    }

    public void persist(EventContext context, TransportEvent event) {
        // The first event of a context creates its list, and later ones append in call order.
        // EventContext doesn't override equals, so two contexts with the same backendName get
        // separate lists.
        events.computeIfAbsent(context, key -> new ArrayList<>()).add(event);
    }
}
