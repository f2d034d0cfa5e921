/* Publishes the routes of its registry once they have changed. */
package router;

import java.util.ArrayList;
import java.util.List;

public class RouteController {
    public RouteRegistry registry;
    public boolean dirty;
    public List<RouteInfo> routes = new ArrayList<>();

    public void refresh() {
        if (dirty) {
            routes = new ArrayList<>(registry.cache.entries.values());
            dirty = false;
        }
    }
}
