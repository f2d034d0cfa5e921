/* Collects items into a fixed list. */
package collect;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    /**
     * Each build copies this list into a new array, so adding after a build leaves earlier lists
     * unchanged.
     */
    private final List<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        // Returns the builder so that calls can be chained.
        return this;
    }

    public ArrayFixedList build() {
        return new ArrayFixedList(items.toArray());
    }
}
