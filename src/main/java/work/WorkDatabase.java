/* The stored work specs and their tags by id. */
package work;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class WorkDatabase {
    public final Map<String, model.WorkSpec> specs = new HashMap<>();
    public final Map<String, List<String>> tags = new HashMap<>();

    /**
     * Synchronized on the database, so bodies run one at a time; any Exception thrown by the body
     * comes out wrapped in a RuntimeException.
     */
    public synchronized Object runInTransaction(Callable<?> body) {
        try {
            return body.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
