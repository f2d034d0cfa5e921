/* The Dart api of WebView clients. */
package webview;

public class ClientApi {
    public apis.ApiRegistrar registrar;
}
