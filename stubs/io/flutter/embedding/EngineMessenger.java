/* Stands in for outside code: the engine's messenger, with the Dart-side handler of each channel. */
package io.flutter.embedding;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class EngineMessenger implements messaging.Messenger {
    public final Map<String, Function<ByteBuffer, ByteBuffer>> handlers = new HashMap<>();

    @Override
    public void send(String channel, ByteBuffer message, Reply reply) {
        Function<ByteBuffer, ByteBuffer> handler = handlers.get(channel);
        ByteBuffer answer = handler == null ? null : handler.apply(message);
        if (reply != null) {
            reply.reply(answer);
        }
    }
}
