/* A player session and the analytics that follow its player. */
package app.tasks;

public class PlayerSession {
    public analytics.PlaybackAnalytics analyticsCollector;
}
