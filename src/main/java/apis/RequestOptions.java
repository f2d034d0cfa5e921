/* The options of a frame request. */
package apis;

public class RequestOptions {
}
