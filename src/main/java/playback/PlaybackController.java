/* The player as analytics sees it. */
package playback;

public interface PlaybackController {
}
