/* Hears that a run finished and whether it asks for a reschedule. */
package work;

public interface ExecutionListener {
    void onExecuted(model.GenerationalId id, boolean reschedule);
}
