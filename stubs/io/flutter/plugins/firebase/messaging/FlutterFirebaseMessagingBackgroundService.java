/* Stands in for outside code: the messaging plugin's background service. */
package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FlutterFirebaseMessagingBackgroundService extends Service {
    public static void enqueueMessageProcessing(Context context, Intent intent, boolean highPriority) {
        // Starts the intent directly rather than queuing background work.
        context.startService(intent.putExtra("highPriority", highPriority));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
