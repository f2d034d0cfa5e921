/* Makes jobs. */
package coroutines;

public final class JobFactory {
    /**
     * Each call returns a new, separate handle; none is shared between callers.
     */
    public static JobHandle newJob() {
        return new JobHandle();
    }
}
