/* The registry of routes and its cache. */
package router;

public class RouteRegistry {
    public final RouteCache cache = new RouteCache();
}
