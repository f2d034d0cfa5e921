/* Handles an Intent. */
package platform;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
