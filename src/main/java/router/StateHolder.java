/* Holds a session's state. */
package router;

public class StateHolder {
    public Object state;
}
