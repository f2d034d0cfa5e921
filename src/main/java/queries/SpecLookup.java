/* Callable whose work is picked by typeId, like TaskRunnable. */
package queries;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Only typeId 1 does work; any other value makes call return null.
 */
public final class SpecLookup implements Callable<Object> {
    public final work.WorkProcessor processor;
    public final List tags;
    public final String workSpecId;
    public final int typeId;

    public SpecLookup(work.WorkProcessor processor, List tags, String workSpecId, int typeId) {
        this.processor = processor;
        this.tags = tags;
        this.workSpecId = workSpecId;
        this.typeId = typeId;
    }

    @Override
    public Object call() {
        switch (typeId) {
            case 1: {
                // The stored tags for the id are appended to the caller's list; with no entry the
                // list is left as it was.
                List stored = processor.database.tags.get(workSpecId);
                if (stored != null) {
                    tags.addAll(stored);
                }
                // The spec is looked up after the tags, and the result is whatever the spec map
                // holds for the id.
                return processor.database.specs.get(workSpecId);
            }
        }
        return null;
    }
}
