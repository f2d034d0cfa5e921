/* What is known of one route. */
package router;

public class RouteInfo {
}
