/* A route's index and its info, which may be null. */
package router;

public class RouteEntry {
    private final int index;
    private final RouteInfo info;

    public RouteEntry(int index, RouteInfo info) {
        this.index = index;
        this.info = info;
    }

    public int getIndex() {
        return index;
    }

    public RouteInfo getInfo() {
        return info;
    }
}
