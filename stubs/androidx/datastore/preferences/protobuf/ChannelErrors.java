/* Stands in for outside code: builds a channel's error answer. */
package androidx.datastore.preferences.protobuf;

import java.util.Arrays;
import java.util.List;

public final class ChannelErrors {
    public static List error(String code, String message, Object details) {
        return Arrays.asList(code, message, details);
    }
}
