/* A routing session and the holder of its state. */
package router;

public class RouteSession {
    public StateHolder holder;
}
