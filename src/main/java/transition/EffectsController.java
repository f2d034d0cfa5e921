/* Runs the animations of a transition until each completes. */
package transition;

import java.util.ArrayList;
import java.util.List;

public class EffectsController {
    public final List<AnimationInfo> running = new ArrayList<>();

    public void complete(AnimationInfo info) {
        running.remove(info);
    }
}
