/* Hears that an AudioTrack was released. */
package audio;

public interface ReleaseListener {
    void onReleased();
}
