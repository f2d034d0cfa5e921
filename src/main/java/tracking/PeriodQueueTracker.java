/* Tracks the queue of media periods and their timelines. */
package tracking;

import java.util.*;

import app.tasks.MediaPlayerCore;
import collect.FixedList;
import playback.Timeline;
import playback.TimelinePeriod;
import source.MediaPeriodKey;

public class PeriodQueueTracker {
    /**
     * Starts as an empty FixedList; updateTimelines casts it back to FixedList, so it must stay
     * one.
     */
    public Object queue = FixedList.copyOf(Collections.emptyList());
    /**
     * Held as Object, but updateTimelines casts each non-null key to MediaPeriodKey, so only a key
     * or null may go here.
     */
    public Object playingPeriod;
    public MediaPeriodKey readingPeriod;
    public MediaPeriodKey currentPeriod;
    /**
     * A reusable period whose uid findCurrentPeriod overwrites on each call.
     */
    public Object period = new TimelinePeriod();
    /**
     * Rebuilt in full by each updateTimelines call.
     */
    public final Map<MediaPeriodKey, Timeline> timelines = new HashMap<>();

    // The key of the player's current period: from the queue, or else the playing period of an empty queue.
    public static MediaPeriodKey findCurrentPeriod(playback.PlaybackController player, FixedList queue, MediaPeriodKey playingPeriod, TimelinePeriod period) {
        // The player must be a MediaPlayerCore or the cast throws ClassCastException.
        MediaPlayerCore core = (MediaPlayerCore) player;
        Timeline timeline = core.currentTimeline();
        // An empty timeline has no current period, so null comes back before any index is read.
        if (timeline.periodUids.isEmpty()) {
            return null;
        }
        // Writes the uid into the caller's period as a side effect; an index outside the uid list
        // throws IndexOutOfBoundsException.
        period.uid = timeline.periodUids.get(core.currentPeriodIndex);
        // The first key in queue order wins, e.g. with queue [A(u1), B(u2), C(u1)] and current uid
        // u1, A is returned.
        for (Object key : queue) {
            if (checks.Checks.areEqual(((MediaPeriodKey) key).periodUid, period.uid)) {
                return (MediaPeriodKey) key;
            }
        }
        // The playing period is tried only for an empty queue; a non-empty queue with no match
        // gives null even when the playing period matches.
        if (queue.isEmpty() && playingPeriod != null && checks.Checks.areEqual(playingPeriod.periodUid, period.uid)) {
            return playingPeriod;
        }
        return null;
    }

    public void updateTimelines(Timeline timeline) {
        // Cleared first, so keys whose uid left the timeline drop out.
        timelines.clear();
        List<Object> keys = new ArrayList<>((FixedList) queue);
        // The playing, reading and current periods are checked along with the queue; a key found
        // in several places is put once, since it is the same map key.
        keys.addAll(Arrays.asList(playingPeriod, readingPeriod, currentPeriod));
        for (Object key : keys) {
            // Null keys are skipped; e.g. with queue [A(u1), B(u9)] and timeline uids [u1, u2],
            // only A maps to the timeline.
            if (key != null && timeline.periodUids.contains(((MediaPeriodKey) key).periodUid)) {
                timelines.put((MediaPeriodKey) key, timeline);
            }
        }
    }
}
