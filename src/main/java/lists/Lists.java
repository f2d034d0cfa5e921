/* Builds lists from arrays. */
package lists;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    public static List of(Object[] items) {
        return Arrays.asList(items);
    }
}
