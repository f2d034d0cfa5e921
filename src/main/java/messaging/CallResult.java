/* Receives the outcome of a method call. */
package messaging;

public interface CallResult {
    void success(Object result);

    void error(String code, String message, Object details);
}
