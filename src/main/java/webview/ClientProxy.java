/* A WebView client that tells Dart of its events through its api. */
package webview;

public class ClientProxy {
    public ClientApi api;
}
