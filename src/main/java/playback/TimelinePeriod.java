/* A period of a timeline. */
package playback;

public class TimelinePeriod {
    public Object uid;
}
