/* Calls Dart methods on a named channel. */
package messaging;

import java.util.Arrays;

public class MethodInvoker {
    public final platform.BasicChannel channel;

    public MethodInvoker(Messenger messenger, String name, Codec codec) {
        // No task queue is given, so the channel is made with null for it.
        this.channel = new platform.BasicChannel(messenger, name, codec, null);
    }

    public void invokeMethod(String method, Object arguments, CallResult result) {
        // Sends the two-element list [method, arguments] as one message; a decoded reply goes only
        // to success, and a null result asks for no reply.
        channel.send(Arrays.asList(method, arguments), result == null ? null : result::success);
    }
}
