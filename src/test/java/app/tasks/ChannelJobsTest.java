/*
 * Checks the TaskRunnable cases that send or answer messages over a channel: a plugin's method
 * call, a result relay, a producer answering a call result, and WebView client events. A fake
 * engine messenger stands in for the Dart side. listen registers a handler per channel name that
 * decodes each message with the shared codec and records it after the channel's last name segment,
 * so the assertions compare plain strings in arrival order.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.webkit.*;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import apis.ApiRegistrar;
import bridge.ChannelPlugin;
import functions.Producer;
import host.*;
import io.flutter.embedding.EngineMessenger;
import messaging.*;
import to.bullet.device_calendar_plus_android.DeviceCalendarPlusAndroidPlugin;
import webview.*;

/* Job 2: a plugin's method call; job 3: the result relay; job 15: the calendar call; job 23 and the default: WebView client messages. */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    private final EngineMessenger messenger = new EngineMessenger();
    private final Codec codec = new Codec(null);
    /**
     * Shared by every handler and callback, so each test asserts on one ordered list.
     */
    private final List<Object> received = new ArrayList<>();

    // The Dart side of a channel: keeps what it decodes.
    private void listen(String channel) {
        messenger.handlers.put(channel, message -> {
            // Only the text after the last dot names the channel in the record, which keeps the
            // long WebView channel names short; a name with no dot is kept whole.
            received.add(channel.substring(channel.lastIndexOf('.') + 1) + " " + codec.decode(message));
            // Each message gets an encoded answer, as a real reply would.
            return codec.encode("answer");
        });
    }

    @Test
    public void methodCallIsSentOnThePluginsChannel() {
        listen("plugin");
        var plugin = new ChannelPlugin();
        plugin.channel = new MethodInvoker(messenger, "plugin", codec);
        // The method name and argument list arrive on the plugin's channel as one decoded list,
        // name first.
        new TaskRunnable(plugin, "onEvent", List.of(1L, "x"), 2).run();
        // A detached plugin drops the call without an error.
        plugin.channel = null;
        new TaskRunnable(plugin, "onEvent", null, 2).run();
        // Only the first call reached the channel.
        assertEquals(List.of("plugin [onEvent, [1, x]]"), received);
    }

    @Test
    public void relayGetsTheResultsOrTheErrorAlone() {
        var relay = new ResultRelay();
        relay.callback = new ResultCallback() {
            public void onResult(List results) { received.add(results); }
            public void onError(Throwable error) { received.add(error); }
        };
        List<String> results = List.of("result");
        var error = new Exception();
        // A null error passes the results to onResult; a non-null error goes to onError alone,
        // without the results.
        new TaskRunnable(null, relay, results, 3).run();
        new TaskRunnable(error, relay, results, 3).run();
        assertEquals(List.of(results, error), received);
    }

    @Test
    public void calendarCallAnswersWithTheProducersValue() {
        var result = new CallResult() {
            public void success(Object value) { received.add("success " + value); }
            public void error(String code, String message, Object details) { received.add("error " + message); }
        };
        // The producer's value goes to success, and error is not called.
        new TaskRunnable((Producer) () -> "events", new DeviceCalendarPlusAndroidPlugin(), result, 15).run();
        assertEquals(List.of("success events"), received);
    }

    @Test
    public void clientEventsAreSentAsIdentifiersOnlyForAHeldProxy() {
        // Prefix of each WebView client channel; the method name is appended to it.
        String channel = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.";
        listen(channel + "onReceivedClientCertRequest");
        listen(channel + "requestLoading");
        var manager = new InstanceManager();
        var proxy = new ClientProxy();
        proxy.api = new ClientApi();
        proxy.api.registrar = new ApiRegistrar(messenger, manager);
        var view = new WebView(RuntimeEnvironment.getApplication());
        var request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{WebResourceRequest.class}, (self, method, args) -> null);
        // None of the objects has an identifier yet, so no message is sent.
        new TaskRunnable(proxy, view, request, 99).run();
        assertEquals(List.of(), received);
        // The string takes identifier 0, so the proxy, view and request get 1, 2 and 3.
        for (Object instance : new Object[]{"first", proxy, view, request}) {
            manager.addInstance(instance);
        }
        // The default case sends requestLoading with the proxy, view and request identifiers.
        new TaskRunnable(proxy, view, request, 99).run();
        // Case 23 sends the proxy and view identifiers, and null for the missing certificate
        // request.
        new TaskRunnable(proxy, view, (ClientCertRequest) null, 23).run();
        assertEquals(List.of("requestLoading [1, 2, 3]", "onReceivedClientCertRequest [1, 2, null]"), received);
    }
}
