/* A plugin and its method channel, null while detached. */
package bridge;

public class ChannelPlugin {
    public messaging.MethodInvoker channel;
}
