/* The player: its current timeline and the index of its current period. */
package app.tasks;

public class MediaPlayerCore implements playback.PlaybackController {
    public playback.Timeline timeline;
    public int currentPeriodIndex;

    public playback.Timeline currentTimeline() {
        return timeline;
    }
}
