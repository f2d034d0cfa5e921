/* A token for one start of a work spec's generation. */
package work;

public class StartToken {
    public final model.GenerationalId id;

    public StartToken(model.GenerationalId id) {
        this.id = id;
    }
}
