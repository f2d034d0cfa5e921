/* Runnable whose work is picked by typeId, like TaskRunnable. */
package jobs;

/**
 * Carries the scheduler, context and event into a later run; any typeId other than 3 makes run do
 * nothing.
 */
public final class ScheduledAction implements Runnable {
    public final scheduling.EventScheduler scheduler;
    public final transport.EventContext context;
    public final transport.TransportEvent event;
    public final int typeId;

    public ScheduledAction(scheduling.EventScheduler scheduler, transport.EventContext context, transport.TransportEvent event, int typeId) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.typeId = typeId;
    }

    @Override
    public void run() {
        switch (typeId) {
            // Stores the event under its context through the scheduler's guard, which must be an
            // EventStore or the cast throws ClassCastException.
            case 3:
                ((store.EventStore) scheduler.guard).persist(context, event);
                return;
        }
    }
}
