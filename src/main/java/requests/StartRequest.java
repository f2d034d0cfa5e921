/* A request to start work on a processor. */
package requests;

public class StartRequest {
    public Object processor;
}
