/* Holds the last push message for observers in the foreground. */
package live;

public class MessageLiveData {
    public static MessageLiveData instance;
    public volatile platform.PushMessage value;

    public void post(platform.PushMessage message) {
        value = message;
    }
}
