/* A timeline: the uids of the periods it holds, in order. */
package playback;

import java.util.ArrayList;
import java.util.List;

public class Timeline {
    public final List<Object> periodUids = new ArrayList<>();
}
