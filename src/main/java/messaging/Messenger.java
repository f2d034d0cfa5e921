/* The engine's messenger: sends messages on channels. */
package messaging;

import java.nio.ByteBuffer;

public interface Messenger {
    void send(String channel, ByteBuffer message, Reply reply);

    interface Reply {
        void reply(ByteBuffer reply);
    }
}
