/* A received push message: its data and its notification, if any. */
package platform;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PushMessage implements Parcelable {
    public final Bundle data;
    public final Bundle notification;

    public PushMessage(Bundle data, Bundle notification) {
        this.data = data;
        this.notification = notification;
    }

    /**
     * Null when the message came without a notification.
     */
    public Bundle getNotification() {
        return notification;
    }

    @Override
    public int describeContents() {
        // Zero says the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Data is written before notification, so a reader must take them back in that order;
        // either Bundle may be null.
        dest.writeBundle(data);
        dest.writeBundle(notification);
    }
}
