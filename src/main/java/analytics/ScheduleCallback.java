/* Hears of a scheduled transport event. */
package analytics;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
