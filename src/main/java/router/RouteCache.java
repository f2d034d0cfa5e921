/* The known routes by index. */
package router;

import java.util.SortedMap;
import java.util.TreeMap;

public class RouteCache {
    public final SortedMap<Integer, RouteInfo> entries = new TreeMap<>();
}
