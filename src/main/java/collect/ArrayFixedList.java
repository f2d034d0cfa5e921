/* A fixed list over an array. */
package collect;

/**
 * No set, add or remove is overridden, so those AbstractList methods throw
 * UnsupportedOperationException.
 */
public class ArrayFixedList extends FixedList {
    private final Object[] items;

    /**
     * Package-private, so lists are made inside collect, as by FixedList.copyOf and
     * ListBuilder.build.
     */
    ArrayFixedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
