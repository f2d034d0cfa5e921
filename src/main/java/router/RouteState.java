/* A routing session's state. */
package router;

public class RouteState {
    public RouteController controller;
    public String selectedId;
}
