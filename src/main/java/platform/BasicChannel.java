/* Sends encoded messages on a named channel and hands the decoded answers to a reply, if any. */
package platform;

public class BasicChannel {
    public final messaging.Messenger messenger;
    public final String name;
    public final messaging.Codec codec;

    public BasicChannel(messaging.Messenger messenger, String name, messaging.Codec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Reply reply) {
        messenger.send(name, codec.encode(message), reply == null ? null : answer -> reply.reply(codec.decode(answer)));
    }

    public interface Reply {
        void reply(Object reply);
    }
}
