/* A list that can't be changed. */
package collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FixedList extends AbstractList<Object> {
    public static FixedList copyOf(Collection<?> items) {
        return new ArrayFixedList(items.toArray());
    }
}
