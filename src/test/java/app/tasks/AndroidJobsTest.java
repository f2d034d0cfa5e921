/*
 * Drives TaskRunnable, whose last constructor argument picks the case, through the cases that need
 * the Android runtime, with Robolectric supplying shadowed framework objects. Each test builds the
 * views, packages, broadcasts or lifecycles a case needs, runs the TaskRunnable on the test thread
 * and checks the effects it leaves. The helpers loadFont and dispatch turn the asynchronous
 * results of cases 12 and 14, a callback and a broadcast's PendingResult, into values the tests
 * can assert.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import androidx.lifecycle.*;
import completion.TaskSource;
import platform.*;
import transition.*;

/* Job 4: the lifecycle observer; 12: the emoji font; 13: the view transition; 14: push messages; 16: intents. */
@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {
    /**
     * The Robolectric application, used as the Context for views, package and content lookups,
     * broadcasts and started services.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    // A lifecycle that keeps the observers added to it.
    static class ListLifecycle extends Lifecycle {
        /**
         * Records every observer, so a test can see which lifecycle case 4 attached to;
         * removeObserver does nothing, so no observer is ever taken away.
         */
        final List<LifecycleObserver> observers = new ArrayList<>();
        public void addObserver(LifecycleObserver observer) { observers.add(observer); }
        public void removeObserver(LifecycleObserver observer) { }
        public State getCurrentState() { return State.CREATED; }
    }

    /**
     * Case 4 adds the observer only to the entry whose key matches: key b reaches the second
     * lifecycle, and a key that matches no entry touches neither lifecycle and throws nothing.
     */
    @Test
    public void observerGoesToTheEntryWithTheKey() {
        var first = new ListLifecycle();
        var second = new ListLifecycle();
        ArrayList<Object> entries = new ArrayList<>(List.of(new host.LifecycleEntry("a", first), new host.LifecycleEntry("b", second)));
        var observer = new LifecycleObserver() { };
        new TaskRunnable(entries, observer, "b", 4).run();
        new TaskRunnable(entries, observer, "none", 4).run();
        assertEquals(List.of(), first.observers);
        assertEquals(List.of(observer), second.observers);
    }

    // Answers what the callback of case 12 heard.
    private Object loadFont(ThreadPoolExecutor executor) throws Exception {
        // Completes with the font buffer or with the error, whichever callback fires; the
        // five-second get fails the test with a timeout if neither fires.
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        // The task needs the context to reach the package manager and content resolver.
        emoji.FontLoaderTask task = new emoji.FontLoaderTask();
        task.context = context;
        new TaskRunnable(task, new util.LoadCallback() {
            public void onLoaded(ByteBuffer font) { outcome.complete(font); }
            public void onFailed(Throwable error) { outcome.complete(error); }
        }, executor, 12).run();
        return outcome.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void emojiFontIsLoadedFromItsProvider() throws Exception {
        // Registers a provider in this package with the emoji.fonts authority and the load-font
        // action's intent filter, so a provider can be found.
        var info = new ProviderInfo();
        info.authority = "emoji.fonts";
        info.packageName = context.getPackageName();
        info.name = "FontProvider";
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        packageManager.addOrUpdateProvider(info);
        packageManager.addIntentFilterForProvider(info.getComponentName(), new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        // The authority's content URI answers with the bytes {1, 2}, which should arrive as the
        // loaded ByteBuffer.
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://emoji.fonts"), new ByteArrayInputStream(new byte[]{1, 2}));
        var executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        assertEquals(ByteBuffer.wrap(new byte[]{1, 2}), loadFont(executor));
        // awaitTermination is true only after a shutdown, so case 12 must shut the executor down
        // itself once the font is loaded.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // With no provider the callback hears that none is available.
        packageManager.removeProvider(info.getComponentName());
        executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        assertEquals("EmojiCompat font provider not available on this device.", ((Throwable) loadFont(executor)).getMessage());
        // The failure path shuts the executor down as well.
        assertTrue(executor.isShutdown());
    }

    @Test
    public void endedTransitionCompletesTheAnimation() {
        var container = new FrameLayout(context);
        var view = new View(context);
        container.addView(view);
        // Starting a transition before the removal keeps the view held by the container; case 13
        // is expected to let it go, so the view ends with no parent.
        container.startViewTransition(view);
        container.removeView(view);
        var info = new AnimationInfo();
        info.effect = new Effect();
        var controller = new EffectsController();
        info.effect.controller = controller;
        // The animation is listed as running so the test can see case 13 take it out of the
        // controller's list.
        controller.running.add(info);
        new TaskRunnable(container, view, info, 13).run();
        assertNull(view.getParent());
        assertEquals(List.of(), controller.running);
    }

    // Runs case 14 with a broadcast's PendingResult and tells whether it was finished.
    private boolean dispatch(PushMessage message) {
        // goAsync keeps the broadcast open after onReceive returns, until its PendingResult is
        // finished.
        List<BroadcastReceiver.PendingResult> results = new ArrayList<>();
        context.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) { results.add(goAsync()); }
        }, new IntentFilter("push"), Context.RECEIVER_NOT_EXPORTED);
        context.sendBroadcast(new Intent("push").setPackage(context.getPackageName()));
        // Robolectric delivers the broadcast only when the main looper is idled, so the
        // PendingResult exists before case 14 runs.
        shadowOf(Looper.getMainLooper()).idle();
        new TaskRunnable(message, context, results.get(0), 14).run();
        // The shadow's future is done once the PendingResult has been finished, which is how the
        // helper tells whether case 14 released the broadcast.
        return ((ShadowBroadcastPendingResult) Shadow.extract(results.get(0))).getFuture().isDone();
    }

    /**
     * High priority with a notification bundle, before any process importance is set, makes case
     * 14 hand the message to the live data; then the app is put in the background.
     */
    @Test
    public void messageIsPostedInTheForegroundAndGoesToTheServiceInTheBackground() {
        var data = new Bundle();
        data.putString("google.priority", "high");
        var shown = new PushMessage(data, new Bundle());
        assertTrue(dispatch(shown));
        assertSame(shown, live.MessageLiveData.instance.value);
        // Marking the app's own process as cached puts it in the background for the second
        // dispatch.
        var process = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        // google.original_priority wins over google.priority; a message without a notification is not stored.
        data.putString("google.original_priority", "normal");
        // The same bundle now also carries the original priority normal, so the background service
        // is started with highPriority false.
        assertTrue(dispatch(new PushMessage(data, null)));
        // Only the earlier message, the one with a notification, is in the store.
        assertEquals(List.of(shown), storage.MessageStore.getInstance().messages);
        Intent started = shadowOf(context).getNextStartedService();
        // The background dispatch starts a service, and its class name is the one checked here.
        assertTrue(started.getComponent().getClassName().endsWith("FlutterFirebaseMessagingBackgroundService"));
        // The message travels in the service intent as a non-empty byte array under the
        // notification extra.
        assertTrue(started.getByteArrayExtra("notification").length > 0);
        // The default of true makes this check fail if the extra is missing.
        assertFalse(started.getBooleanExtra("highPriority", true));
    }

    /**
     * Case 16 passes the intent to the handler and completes the task source with null; a handler
     * that throws makes run rethrow, yet the task is still complete.
     */
    @Test
    public void intentIsHandledAndTheTaskCompletesEvenOnError() throws Exception {
        var intent = new Intent("open");
        List<Intent> handled = new ArrayList<>();
        var source = new TaskSource();
        new TaskRunnable((IntentHandler) handled::add, intent, source, 16).run();
        assertEquals(List.of(intent), handled);
        // get returns null once the task has completed with null.
        assertNull(source.task.get());
        var failing = new TaskSource();
        // The handler's exception comes out of run rather than being swallowed.
        assertThrows(IllegalStateException.class, () -> new TaskRunnable((IntentHandler) i -> { throw new IllegalStateException(); }, intent, failing, 16).run());
        // The task is complete even though run threw.
        assertTrue(failing.task.isDone());
    }
}
