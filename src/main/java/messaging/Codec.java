/* Encodes values through a Parcel, a managed instance as its identifier. */
package messaging;

import android.os.Parcel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Codec {
    public final webview.InstanceManager instanceManager;

    public Codec(webview.InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public ByteBuffer encode(Object value) {
        Parcel parcel = Parcel.obtain();
        // toWritable runs first, so managed instances are written as their identifiers; a type
        // that writeValue doesn't support makes it throw.
        parcel.writeValue(toWritable(value));
        ByteBuffer message = ByteBuffer.wrap(parcel.marshall());
        // The parcel is recycled only after marshall has copied its bytes out.
        parcel.recycle();
        return message;
    }

    public Object decode(ByteBuffer message) {
        // A missing message decodes as null, so a reply with no payload gives the reply handler
        // null.
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        // Reading through a duplicate copies the bytes from position to limit without moving the
        // caller's buffer position.
        message.duplicate().get(bytes);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the data position at the end, so it must go back to 0 before reading.
        parcel.setDataPosition(0);
        // Codec's class loader resolves any Parcelable classes found in the message.
        Object value = parcel.readValue(Codec.class.getClassLoader());
        parcel.recycle();
        return value;
    }

    private Object toWritable(Object value) {
        // Lists are rebuilt recursively, so nested lists convert too, e.g. [a, [b, c]] with only c
        // managed becomes [a, [b, id]].
        if (value instanceof List) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(toWritable(item));
            }
            return items;
        }
        // Null values, values not held by the manager and all values when there is no manager pass
        // through unchanged.
        if (value != null && instanceManager != null && instanceManager.containsInstance(value)) {
            return instanceManager.getIdentifier(value);
        }
        return value;
    }
}
