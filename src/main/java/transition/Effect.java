/* A transition effect and the controller that runs it. */
package transition;

public class Effect {
    public Object controller;
}
