/* Analytics of one player, with the tracker of its media period queue. */
package analytics;

public class PlaybackAnalytics {
    public playback.PlaybackController player;
    public final tracking.PeriodQueueTracker periodQueueTracker = new tracking.PeriodQueueTracker();
}
