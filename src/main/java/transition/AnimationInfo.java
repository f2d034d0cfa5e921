/* A running animation and its effect. */
package transition;

public class AnimationInfo {
    public Effect effect;
}
