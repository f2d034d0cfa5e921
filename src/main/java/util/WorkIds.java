/* Gives a work spec's generational id. */
package util;

public final class WorkIds {
    public static model.GenerationalId fromSpec(model.WorkSpec spec) {
        return new model.GenerationalId(spec.id, spec.generation);
    }
}
