/* Stands in for outside code: the calendar plugin. */
package to.bullet.device_calendar_plus_android;

public class DeviceCalendarPlusAndroidPlugin {
    public static void answerCall(functions.Producer producer, DeviceCalendarPlusAndroidPlugin plugin, messaging.CallResult result) {
        Object value;
        try {
            value = producer.invoke();
        } catch (Exception e) {
            result.error("error", e.getMessage(), null);
            return;
        }
        result.success(value);
    }
}
