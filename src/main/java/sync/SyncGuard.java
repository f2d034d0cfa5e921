/* Runs an action in a critical section. */
package sync;

public interface SyncGuard {
    void runCritical(Runnable action);
}
