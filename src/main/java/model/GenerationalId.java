/* A work spec id with its generation. */
package model;

/**
 * equals and hashCode aren't overridden, so two ids with the same values are different map keys.
 */
public class GenerationalId {
    public final String workSpecId;
    public final int generation;

    public GenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public String toString() {
        // For example, id "a" with generation 2 prints GenerationalId(a, 2).
        return "GenerationalId(" + workSpecId + ", " + generation + ")";
    }
}
