/* Stands in for outside code: the messaging plugin's receiver. */
package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;

public class FlutterFirebaseMessagingReceiver {
    public static HashMap a = new HashMap();
}
