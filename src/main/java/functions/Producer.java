/* A caller's block that produces one value. */
package functions;

public interface Producer {
    Object invoke();
}
