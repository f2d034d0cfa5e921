/*
 * Bundles many small, unrelated jobs into one Runnable that can be handed to executors, handlers
 * and future listeners. Each constructor stores a case number and up to three arguments, and run()
 * switches on that number, casts the arguments back and does the job. Cases 20 and 19 work as a
 * pair: enqueueWorkSpec starts a work runner and attaches a case-19 TaskRunnable as its completion
 * listener. Both sides take the processor's lock around its runner and start-token maps. The
 * arguments are untyped, so a creator must pass objects that match the casts of its case, or run()
 * throws ClassCastException.
 */
package app.tasks;

import apis.ApiRegistrar;

import util.FontProviders;
import util.LoadCallback;

import support.FutureLauncher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import builders.WorkRunnerBuilder;

import to.bullet.device_calendar_plus_android.DeviceCalendarPlusAndroidPlugin;

/**
 * Runnable whose work is picked by {@link #typeId}; the three arguments are cast to what each case expects.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Fixed at construction and read only by run(). Values 0 to 23 select their own branch, and
     * any other value falls through to the default requestLoading branch.
     */
    public final int typeId;
    /**
     * The meaning of each argument depends on typeId. The per-case casts in run() are the only
     * record of which type each slot must hold.
     */
    public final Object arg1, arg2, arg3;
    // Case 6 tells it null once the event is scheduled, else the error.
    public analytics.ScheduleCallback callback;

    /**
     * Used for cases 21 and 22, where the caller passes the typeId. extra becomes request options
     * for case 21 or an output spec for case 22.
     */
    public TaskRunnable(host.FrameProcessor processor, convert.FrameConverter converter, frames.FrameInput input, Object extra, int typeId) {
        this.typeId = typeId;
        this.arg1 = processor;
        this.arg2 = input;
        this.arg3 = extra;
    }

    /**
     * Always builds case 6, which resolves a backend by the context's backend name and schedules
     * the event through it.
     */
    public TaskRunnable(scheduling.EventScheduler scheduler, transport.EventContext context, analytics.ScheduleCallback callback, transport.TransportEvent event) {
        this.typeId = 6;
        this.arg1 = scheduler;
        this.arg2 = context;
        this.arg3 = event;
        this.callback = callback;
    }

    /**
     * Always builds case 8: apply the options to the capture session's delegate, then settle the
     * completer.
     */
    public TaskRunnable(capture.CaptureSession captureSession, config.Options options, futures.ResultCompleter completer) {
        this.typeId = 8;
        this.arg1 = captureSession;
        this.arg2 = options;
        this.arg3 = completer;
    }

    /**
     * Always builds case 10, the processor-session twin of case 8.
     */
    public TaskRunnable(processing.ProcessorSession processorSession, config.Options options, futures.ResultCompleter completer) {
        this.typeId = 10;
        this.arg1 = processorSession;
        this.arg2 = options;
        this.arg3 = completer;
    }

    /**
     * General form for every other case. enqueueWorkSpec uses it to create the case-19 completion
     * listener.
     */
    public TaskRunnable(Object arg1, Object arg2, Object arg3, int typeId) {
        this.typeId = typeId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // Starts a runner for the token's work spec unless the same generation is already running.
    private final void enqueueWorkSpec() {
        // arg1 supplies the processor and arg2 supplies the token, whose GenerationalId pairs a
        // work spec id with a generation.
        requests.StartRequest request = (requests.StartRequest) this.arg1;
        work.StartToken token = (work.StartToken) this.arg2;
        work.WorkProcessor processor = (work.WorkProcessor) request.processor;
        model.GenerationalId id = token.id;
        String workSpecId = id.workSpecId;
        ArrayList tags = new ArrayList<>();
        // The spec is read inside a database transaction. The same tags list is passed to the
        // lookup and then to WorkRunnerBuilder.
        model.WorkSpec spec = (model.WorkSpec) processor.database.runInTransaction(new queries.SpecLookup(processor, tags, workSpecId, 1));
        // With no stored spec, a TaggedRunnable(28) for this id is posted to the main executor and
        // nothing is registered.
        if (spec == null) {
            logging.WorkLogger.get().warning(work.WorkProcessor.TAG, "Didn't find WorkSpec for id " + id);
            ((exec.TaskExecutor) processor.taskExecutor.mainExecutor).execute(new runnables.TaggedRunnable(28, processor, id));
            return;
        }
        // Every check and map update below runs under processor.lock, so two starts for the same
        // id cannot both register a runner. Java monitors are reentrant, so the inner synchronized
        // on the same lock does not block.
        synchronized (processor.lock) {
            boolean enqueued;
            synchronized (processor.lock) {
                enqueued = processor.getRunner(workSpecId) != null;
            }
            // A runner already exists for this spec id. The new token is merged into it or passed
            // on, and no second runner is started.
            if (enqueued) {
                Set tokens = processor.startTokens.get(workSpecId);
                // The first stored token stands for the whole set, because sets are only put in
                // below with one token. Example: a generation-2 run is active and a generation-2
                // token arrives, so it joins the set. A generation-3 token instead goes to
                // TaggedRunnable(28).
                if (((work.StartToken) tokens.iterator().next()).id.generation == id.generation) {
                    tokens.add(token);
                    logging.WorkLogger.get().debug(work.WorkProcessor.TAG, "Work " + id + " is already enqueued for processing");
                } else {
                    ((exec.TaskExecutor) processor.taskExecutor.mainExecutor).execute(new runnables.TaggedRunnable(28, processor, id));
                }
                return;
            }
            // The stored spec has moved to a different generation than the token names, so the
            // token is stale and is not run.
            if (spec.generation != id.generation) {
                ((exec.TaskExecutor) processor.taskExecutor.mainExecutor).execute(new runnables.TaggedRunnable(28, processor, id));
                return;
            }
            // The runner gets the processor's context, configuration, executors and database
            // together with the spec and tags found above.
            WorkRunnerBuilder builder = new WorkRunnerBuilder(processor.context, processor.configuration, processor.taskExecutor, processor, processor.database, spec, tags);
            work.WorkRunner runner = new work.WorkRunner(builder);
            coroutines.TaskDispatcher dispatcher = (coroutines.TaskDispatcher) runner.executors.dispatcher;
            coroutines.JobHandle job = coroutines.JobFactory.newJob();
            // RunBlock runs on the runner's dispatcher combined with a fresh job. The result is a
            // ListenableTask whose value case 19 reads as the reschedule flag.
            futures.ListenableTask future = FutureLauncher.launch(util.CoroutineContexts.combine(dispatcher, job), new work.RunBlock(runner, null));
            // Case 19 reports the finished run back to the processor.
            TaskRunnable listener = new TaskRunnable(processor, future, runner, 19);
            exec.TaskExecutor mainExecutor = (exec.TaskExecutor) processor.taskExecutor.mainExecutor;
            // The listener runs on the main executor. Even if the run finishes at once, case 19
            // waits on processor.lock, which is held here until the maps below are filled, so it
            // always finds this runner to remove.
            future.delegate.addListener(listener, mainExecutor);
            // The runner and a one-token set are registered together. This is the invariant the
            // generation check above depends on.
            processor.runners.put(workSpecId, runner);
            HashSet startTokens = new HashSet<>();
            startTokens.add(token);
            processor.startTokens.put(workSpecId, startTokens);
        }
        // Logged after the lock is released, and only on the path that started a new runner.
        logging.WorkLogger.get().debug(work.WorkProcessor.TAG, work.WorkProcessor.class.getSimpleName() + ": processing " + id);
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // Each case casts arg1 to arg3 to its own types and returns.
        switch (this.typeId) {
            case 0: {
                PlayerSession playerSession = (PlayerSession) this.arg1;
                collect.ListBuilder builder = (collect.ListBuilder) this.arg2;
                source.MediaPeriodKey readingPeriod = (source.MediaPeriodKey) this.arg3;
                analytics.PlaybackAnalytics collector = playerSession.analyticsCollector;
                // The queue is built fresh on every run, and the tracker keeps an immutable copy
                // of it.
                collect.ArrayFixedList queue = builder.build();
                tracking.PeriodQueueTracker tracker = collector.periodQueueTracker;
                playback.PlaybackController player = collector.player;
                tracker.queue = collect.FixedList.copyOf(queue);
                // An empty queue leaves the previous playing and reading periods in place.
                // Otherwise the head of the queue becomes the playing period.
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (source.MediaPeriodKey) queue.get(0);
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is computed only when none is set yet, from the player, the
                // new queue, the playing period and the tracker's period.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = tracking.PeriodQueueTracker.findCurrentPeriod(player, (collect.FixedList) tracker.queue,
                            (source.MediaPeriodKey) tracker.playingPeriod, (playback.TimelinePeriod) tracker.period);
                }
                // Timelines are refreshed from the player's current timeline on every run, whether
                // or not the queue changed.
                tracker.updateTimelines(((MediaPlayerCore) player).currentTimeline());
                return;
            }
            case 1: {
                AudioTrack track = (AudioTrack) this.arg1;
                Handler handler = (Handler) this.arg2;
                audio.ReleaseListener listener = (audio.ReleaseListener) this.arg3;
                try {
                    // Flush comes before release. The finally block still notifies the listener
                    // and updates the counter if either call throws.
                    track.flush();
                    track.release();
                } finally {
                    // The listener task is posted only while the handler's looper thread is alive,
                    // so nothing is queued to a thread that has ended.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new dispatch.IndexedTask(15, listener));
                    }
                    // The shared release executor is shut down once the last pending release is done.
                    synchronized (sink.AudioOutput.releaseLock) {
                        // Example: with two releases pending, the first to finish takes the count
                        // from 2 to 1 and leaves the executor running. The second takes it to 0,
                        // shuts the executor down and clears the static field.
                        if (--sink.AudioOutput.pendingReleaseCount == 0) {
                            ExecutorService executor = sink.AudioOutput.releaseExecutor;
                            executor.shutdown();
                            sink.AudioOutput.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 2: {
                bridge.ChannelPlugin plugin = (bridge.ChannelPlugin) this.arg1;
                String method = (String) this.arg2;
                Object arguments = this.arg3;
                // The call is passed with a null result callback, so its outcome is not observed.
                messaging.MethodInvoker invoker = plugin.channel;
                // When the plugin has no channel, the call is dropped without any error.
                if (invoker != null) {
                    invoker.invokeMethod(method, arguments, null);
                }
                return;
            }
            case 3: {
                Throwable error = (Throwable) this.arg1;
                host.ResultRelay relay = (host.ResultRelay) this.arg2;
                List results = (List) this.arg3;
                // An error takes precedence, and the results list is then ignored entirely.
                if (error != null) {
                    relay.callback.onError(error);
                } else {
                    relay.callback.onResult(results);
                }
                return;
            }
            case 4: {
                ArrayList entries = (ArrayList) this.arg1;
                androidx.lifecycle.LifecycleObserver observer = (androidx.lifecycle.LifecycleObserver) this.arg2;
                String key = (String) this.arg3;
                try {
                    Object found = null;
                    int size = entries.size();
                    // A linear scan finds the first entry whose key equals the requested key.
                    for (int index = 0; index < size; index++) {
                        Object entry = entries.get(index);
                        if (checks.Checks.areEqual(((host.LifecycleEntry) entry).getKey(), key)) {
                            found = entry;
                            break;
                        }
                    }
                    host.LifecycleEntry match = (host.LifecycleEntry) found;
                    // When a match has a non-null lifecycle, the observer is added to it. With no
                    // match, nothing happens.
                    if (match != null) {
                        androidx.lifecycle.Lifecycle lifecycle = match.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(observer);
                        }
                    }
                } catch (IllegalArgumentException ignored) {
                }
                return;
            }
            case 5: {
                router.RouteSession routeSession = (router.RouteSession) this.arg1;
                String selectedId = (String) this.arg2;
                router.RouteEntry entry = (router.RouteEntry) this.arg3;
                router.RouteState state = (router.RouteState) routeSession.holder.state;
                router.RouteController controller = state.controller;
                // The selected id is stored even when the entry has no info.
                state.selectedId = selectedId;
                router.RouteInfo info = entry.getInfo();
                // Only an entry with info updates the registry cache at the entry's index and
                // marks the controller dirty. refresh() is called in both cases.
                if (info != null) {
                    router.RouteRegistry registry = controller.registry;
                    int index = entry.getIndex();
                    registry.cache.entries.put(index, info);
                    controller.dirty = true;
                }
                controller.refresh();
                return;
            }
            case 6: {
                scheduling.EventScheduler scheduler = (scheduling.EventScheduler) this.arg1;
                transport.EventContext context = (transport.EventContext) this.arg2;
                String backendName = context.backendName;
                transport.TransportEvent event = (transport.TransportEvent) this.arg3;
                Logger logger = scheduling.EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the context's backend name on every run, not
                    // when the task is built.
                    backend.TransportBackend registeredBackend = scheduler.backendRegistry.get(backendName);
                    // With an unregistered backend, the event is dropped after a warning and
                    // nothing is scheduled.
                    if (registeredBackend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // The registered backend decorates the event first. The decorated event is
                        // what ScheduledAction(3) hands to the guard's runCritical.
                        transport.TransportEvent decorated = ((backends.DefaultBackend) registeredBackend).decorate(event);
                        sync.SyncGuard guard = scheduler.guard;
                        jobs.ScheduledAction action = new jobs.ScheduledAction(scheduler, context, decorated, 3);
                        guard.runCritical(action);
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Any exception is logged and not rethrown, so the executor thread running
                    // this task keeps going.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                return;
            }
            case 7: {
                capture.CaptureSession captureSession = (capture.CaptureSession) this.arg1;
                Runnable whenActive = (Runnable) this.arg2;
                Runnable otherwise = (Runnable) this.arg3;
                // The active flag is read when the task runs, not when it was created, so the
                // branch reflects the session's state at that moment.
                if (captureSession.active) {
                    whenActive.run();
                } else {
                    otherwise.run();
                }
                return;
            }
            case 8: {
                capture.CaptureSession captureSession = (capture.CaptureSession) this.arg1;
                config.Options options = (config.Options) this.arg2;
                futures.ResultCompleter completer = (futures.ResultCompleter) this.arg3;
                try {
                    // Success completes the future with null. Only a RuntimeException is routed to
                    // setException; other Throwables leave this method.
                    captureSession.delegate.apply(options);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            case 9:
                ((transport.EntryEncoder) this.arg1).encodeEntry((capture.EntryWriter) this.arg2, (Map.Entry) this.arg3);
                return;
            case 10: {
                processing.ProcessorSession processorSession = (processing.ProcessorSession) this.arg1;
                config.Options options = (config.Options) this.arg2;
                futures.ResultCompleter completer = (futures.ResultCompleter) this.arg3;
                try {
                    // Same flow as case 8, applied to the processor session's delegate.
                    processorSession.delegate.apply(options);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            case 11: {
                processing.ProcessorSession processorSession = (processing.ProcessorSession) this.arg1;
                Runnable whenActive = (Runnable) this.arg2;
                Runnable otherwise = (Runnable) this.arg3;
                // Like case 7, this reads the processor session's active flag when the task runs.
                if (processorSession.active) {
                    whenActive.run();
                } else {
                    otherwise.run();
                }
                return;
            }
            case 12: {
                emoji.FontLoaderTask task = (emoji.FontLoaderTask) this.arg1;
                LoadCallback callback = (LoadCallback) this.arg2;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg3;
                try {
                    // The provider is found from the task's context. A null result is thrown so
                    // that it reaches the same failure path as any other error.
                    fonts.ProviderResult result = FontProviders.find(task.context);
                    if (result == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    emojiload.FontMetadataLoader loader = (emojiload.FontMetadataLoader) result.loader;
                    // The executor is stored on the loader under the loader's lock before load()
                    // starts, and the same executor wraps the callback.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    loader.load(new emojiload.LoadCallbackWrapper(callback, executor));
                } catch (Throwable t) {
                    // On failure, the callback hears the error and the executor is shut down. On
                    // success the executor stays running for the wrapped callback.
                    callback.onFailed(t);
                    executor.shutdown();
                }
                return;
            }
            case 13: {
                ViewGroup container = (ViewGroup) this.arg1;
                View view = (View) this.arg2;
                transition.AnimationInfo animationInfo = (transition.AnimationInfo) this.arg3;
                // The view's transition in the container ends first. Only then is the animation
                // reported complete to the effect's controller.
                container.endViewTransition(view);
                ((transition.EffectsController) animationInfo.effect.controller).complete(animationInfo);
                return;
            }
            case 14: {
                platform.PushMessage message = (platform.PushMessage) this.arg1;
                Context context = (Context) this.arg2;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.arg3;
                try {
                    // Only messages that carry a notification are stored.
                    if (message.getNotification() != null) {
                        storage.MessageStore.getInstance().store(message);
                    }
                    // In the foreground, the message goes to the live-data instance, which is
                    // created on first use and then shared through its static field.
                    if (support.AppState.isForeground(context)) {
                        if (live.MessageLiveData.instance == null) {
                            live.MessageLiveData.instance = new live.MessageLiveData();
                        }
                        live.MessageLiveData.instance.post(message);
                    } else {
                        // In the background the message is handed to the background service as a parcel.
                        Intent intent = new Intent(context, FlutterFirebaseMessagingBackgroundService.class);
                        Parcel parcel = Parcel.obtain();
                        // The whole message is written to a parcel and sent as marshalled bytes
                        // under the "notification" extra.
                        message.writeToParcel(parcel, 0);
                        intent.putExtra("notification", parcel.marshall());
                        BaseBundle bundle = message.data;
                        // google.original_priority is preferred, and google.priority is the
                        // fallback. Example: original absent and priority "high" gives true. Any
                        // other value or none gives false.
                        String priority = bundle.getString("google.original_priority");
                        if (priority == null) {
                            priority = bundle.getString("google.priority");
                        }
                        boolean highPriority = "high".equals(priority);
                        FlutterFirebaseMessagingBackgroundService.enqueueMessageProcessing(context, intent, highPriority);
                    }
                } finally {
                    // The broadcast is always finished, even when storing or dispatching throws.
                    pendingResult.finish();
                }
                return;
            }
            case 15:
                DeviceCalendarPlusAndroidPlugin.answerCall((functions.Producer) this.arg1, (DeviceCalendarPlusAndroidPlugin) this.arg2, (messaging.CallResult) this.arg3);
                return;
            case 16: {
                platform.IntentHandler handler = (platform.IntentHandler) this.arg1;
                Intent intent = (Intent) this.arg2;
                completion.TaskSource taskSource = (completion.TaskSource) this.arg3;
                try {
                    handler.handle(intent);
                } finally {
                    // The task source is completed with null even if handling the intent throws,
                    // so waiters are released either way.
                    taskSource.complete(null);
                }
                return;
            }
            case 17: {
                AtomicBoolean cancelled = (AtomicBoolean) this.arg1;
                futures.ResultCompleter completer = (futures.ResultCompleter) this.arg2;
                actions.Action action = (actions.Action) this.arg3;
                // Cancellation is checked once, before the action starts. A cancelled task leaves
                // the completer untouched.
                if (!cancelled.get()) {
                    try {
                        action.perform();
                        completer.set(null);
                    } catch (Throwable t) {
                        // Any Throwable, including Errors, settles the future exceptionally
                        // instead of escaping the executor.
                        completer.setException(t);
                    }
                }
                return;
            }
            case 18: {
                AtomicBoolean cancelled = (AtomicBoolean) this.arg1;
                futures.ResultCompleter completer = (futures.ResultCompleter) this.arg2;
                functions.Producer producer = (functions.Producer) this.arg3;
                if (!cancelled.get()) {
                    try {
                        // The producer's return value, possibly null, becomes the future's result.
                        completer.set(producer.invoke());
                    } catch (Throwable t) {
                        completer.setException(t);
                    }
                }
                return;
            }
            case 19: {
                work.WorkProcessor processor = (work.WorkProcessor) this.arg1;
                futures.ListenableTask future = (futures.ListenableTask) this.arg2;
                work.WorkRunner runner = (work.WorkRunner) this.arg3;
                // A failed or interrupted run is rescheduled.
                boolean reschedule = true;
                try {
                    // The run's Boolean result decides rescheduling. An interrupted or failed get
                    // keeps the default of true.
                    reschedule = (Boolean) future.delegate.get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (processor.lock) {
                    // The id is rebuilt from the runner's own spec, so it carries that run's
                    // generation.
                    model.GenerationalId id = util.WorkIds.fromSpec(runner.workSpec);
                    String workSpecId = id.workSpecId;
                    // The entry is removed only if the map still holds this exact runner, so a
                    // runner registered later under the same id is left alone.
                    if (processor.getRunner(workSpecId) == runner) {
                        processor.removeRunner(workSpecId);
                    }
                    logging.WorkLogger.get()
                            .debug(work.WorkProcessor.TAG, work.WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    ArrayList listeners = processor.listeners;
                    int size = listeners.size();
                    // Every execution listener gets the id and the flag while the lock is held, in
                    // list order.
                    for (int index = 0; index < size; index++) {
                        ((work.ExecutionListener) listeners.get(index)).onExecuted(id, reschedule);
                    }
                }
                return;
            }
            case 20: {
                // Case 20 is the start half of the pair whose completion half is case 19.
                this.enqueueWorkSpec();
                return;
            }
            case 21: {
                host.FrameProcessor frameProcessor = (host.FrameProcessor) this.arg1;
                frames.FrameInput input = (frames.FrameInput) this.arg2;
                apis.RequestOptions options = (apis.RequestOptions) this.arg3;
                // The frame input is converted, then submitted with the request options.
                frameProcessor.submitRequest(convert.FrameConverter.convert(input), options);
                return;
            }
            case 22: {
                host.FrameProcessor frameProcessor = (host.FrameProcessor) this.arg1;
                frames.FrameInput input = (frames.FrameInput) this.arg2;
                output.OutputSpec outputSpec = (output.OutputSpec) this.arg3;
                // Same conversion as case 21, but submitted with an output spec.
                frameProcessor.submitOutput(convert.FrameConverter.convert(input), outputSpec);
                return;
            }
            case 23: {
                webview.ClientProxy clientProxy = (webview.ClientProxy) this.arg1;
                WebView view = (WebView) this.arg2;
                ClientCertRequest request = (ClientCertRequest) this.arg3;
                webview.ClientApi api = clientProxy.api;
                to.bullet.device_calendar_plus_android.ReplyCallback reply = new to.bullet.device_calendar_plus_android.ReplyCallback(5);
                ApiRegistrar registrar = api.registrar;
                // When the proxy is unknown to the registrar's instance manager, ChannelErrors.error
                // is called with a missing-instance error and nothing is sent.
                if (!((webview.InstanceManager) registrar.instanceManager).containsInstance(clientProxy)) {
                    androidx.datastore.preferences.protobuf.ChannelErrors.error("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    messaging.Messenger messenger = (messaging.Messenger) registrar.messenger;
                    messaging.Codec codec = registrar.getCodec();
                    // Proxy, view and request are sent in that order on the named channel with the
                    // registrar's codec. The reply goes to ReplyHandler(10).
                    new platform.BasicChannel(messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                            codec, null).send(lists.Lists.of(new Object[]{clientProxy, view, request}), new webview.ReplyHandler(10, reply));
                }
                return;
            }
            default: {
                webview.ClientProxy clientProxy = (webview.ClientProxy) this.arg1;
                WebView view = (WebView) this.arg2;
                WebResourceRequest request = (WebResourceRequest) this.arg3;
                webview.ClientApi api = clientProxy.api;
                to.bullet.device_calendar_plus_android.ReplyCallback reply = new to.bullet.device_calendar_plus_android.ReplyCallback(5);
                ApiRegistrar registrar = api.registrar;
                // Same guard as case 23. Any typeId that no other case matches ends up here.
                if (!((webview.InstanceManager) registrar.instanceManager).containsInstance(clientProxy)) {
                    androidx.datastore.preferences.protobuf.ChannelErrors.error("missing-instance-error",
                            "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    messaging.Messenger messenger = (messaging.Messenger) registrar.messenger;
                    messaging.Codec codec = registrar.getCodec();
                    // The same three-element message is sent on the requestLoading channel, and
                    // the reply is handled by ReplyHandler(11).
                    new platform.BasicChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec,
                            null).send(lists.Lists.of(new Object[]{clientProxy, view, request}), new webview.ReplyHandler(11, reply));
                }
                return;
            }
        }
    }
}
