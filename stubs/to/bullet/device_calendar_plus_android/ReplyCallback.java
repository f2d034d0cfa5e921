/* Stands in for outside code: the calendar plugin's callback. */
package to.bullet.device_calendar_plus_android;

public final class ReplyCallback {
    public final int typeId;
    public Object result;

    public ReplyCallback(int typeId) {
        this.typeId = typeId;
    }

    public void invoke(Object value) {
        switch (typeId) {
            case 5:
                result = value;
                return;
        }
    }
}
