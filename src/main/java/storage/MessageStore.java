/* Keeps the push messages that carry a notification. */
package storage;

import java.util.ArrayList;
import java.util.List;

import platform.PushMessage;

public class MessageStore {
    /**
     * One store, made when the class loads, is shared by every caller of getInstance.
     */
    private static final MessageStore INSTANCE = new MessageStore();
    public final List<PushMessage> messages = new ArrayList<>();

    public static MessageStore getInstance() {
        return INSTANCE;
    }

    /**
     * Appends in call order under the store's monitor; storing the same message twice keeps both.
     */
    public synchronized void store(PushMessage message) {
        messages.add(message);
    }
}
