/* Calls Dart methods on a named channel. */
package messaging;

import java.util.Arrays;

public class MethodInvoker {
    public final Messenger messenger;
    public final String name;
    public final Codec codec;

    public MethodInvoker(Messenger messenger, String name, Codec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void invokeMethod(String method, Object arguments, CallResult result) {
        messenger.send(name, codec.encode(Arrays.asList(method, arguments)), result == null ? null : reply -> result.success(codec.decode(reply)));
    }
}
