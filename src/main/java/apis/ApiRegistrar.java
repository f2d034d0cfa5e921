/* Holds the messenger and the instance manager that the WebView apis share. */
package apis;

public class ApiRegistrar {
    public final Object messenger;
    public final Object instanceManager;

    public ApiRegistrar(messaging.Messenger messenger, webview.InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    public messaging.Codec getCodec() {
        return new messaging.Codec((webview.InstanceManager) instanceManager);
    }
}
