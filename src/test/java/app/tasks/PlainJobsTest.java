/*
 * Runs the TaskRunnable cases that need no Android runtime, under plain JUnit: futures settled by
 * actions and producers, capture and processor sessions that pick a task by their active flag or
 * merge options, route selection, event scheduling and entry writing. JUnit builds a new test
 * instance per method, so each test gets a fresh completer and fresh sessions. Some forms are
 * picked by their argument types alone, with no case number.
 */
package app.tasks;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

import actions.Action;
import capture.CaptureSession;
import config.Options;
import functions.Producer;
import futures.ResultCompleter;
import processing.ProcessorSession;
import router.*;
import store.EventStore;
import transport.*;

/* The jobs that need no Android: 5, 6 and 9 (routing and transport), 7 to 11 (sessions), 17 and 18 (futures). */
public class PlainJobsTest {
    private final ResultCompleter completer = new ResultCompleter();
    private final CaptureSession capture = new CaptureSession();
    private final ProcessorSession processor = new ProcessorSession();

    @Test
    public void actionSettlesTheFutureWithNull() throws Exception {
        var performed = new AtomicBoolean();
        // Case 17 runs the action when the flag is clear and completes the future with null.
        new TaskRunnable(new AtomicBoolean(), completer, (Action) () -> performed.set(true), 17).run();
        assertNull(completer.future.get());
        assertTrue(performed.get());
    }

    @Test
    public void producerValueBecomesTheResult() throws Exception {
        // Case 18 completes the future with the producer's return value.
        new TaskRunnable(new AtomicBoolean(), completer, (Producer) () -> "value", 18).run();
        assertEquals("value", completer.future.get());
    }

    @Test
    public void cancelledTasksRunNothingAndThrownErrorsSettleTheFuture() {
        // A set flag stops both cases: neither the action nor the producer runs, and the future
        // stays pending.
        new TaskRunnable(new AtomicBoolean(true), completer, (Action) () -> fail(), 17).run();
        new TaskRunnable(new AtomicBoolean(true), completer, (Producer) () -> { throw new AssertionError(); }, 18).run();
        assertFalse(completer.future.isDone());
        var checked = new Exception();
        // A checked exception from the action settles the future exceptionally with that same
        // exception as cause.
        new TaskRunnable(new AtomicBoolean(), completer, (Action) () -> { throw checked; }, 17).run();
        assertSame(checked, assertThrows(ExecutionException.class, completer.future::get).getCause());
        var produced = new ResultCompleter();
        Error error = new AssertionError();
        // Errors, not only exceptions, are caught and settle the future.
        new TaskRunnable(new AtomicBoolean(), produced, (Producer) () -> { throw error; }, 18).run();
        assertSame(error, assertThrows(ExecutionException.class, produced.future::get).getCause());
    }

    @Test
    public void activeFlagIsReadWhenTheTaskRuns() {
        List<String> ran = new ArrayList<>();
        // Each task reads its session's active flag when run, not when built, so the same objects
        // run the off task first and the on task after the flags flip; case 7 serves the capture
        // session and case 11 the processor session.
        Runnable captureTask = new TaskRunnable(capture, (Runnable) () -> ran.add("capture on"), (Runnable) () -> ran.add("capture off"), 7);
        Runnable processorTask = new TaskRunnable(processor, (Runnable) () -> ran.add("processor on"), (Runnable) () -> ran.add("processor off"), 11);
        captureTask.run();
        processorTask.run();
        capture.active = true;
        processor.active = true;
        captureTask.run();
        processorTask.run();
        assertEquals(List.of("capture off", "processor off", "capture on", "processor on"), ran);
    }

    @Test
    public void optionsAreMergedAndTheFutureCompletes() throws Exception {
        capture.delegate.values.put("kept", 1);
        var options = new Options();
        options.values.put("zoom", 2);
        var captureDone = new ResultCompleter();
        var processorDone = new ResultCompleter();
        // These three-argument forms apply the options to the session's delegate and then complete
        // the future with null.
        new TaskRunnable(capture, options, captureDone).run();
        new TaskRunnable(processor, options, processorDone).run();
        // The capture delegate keeps its earlier key and gains zoom, so the options are merged
        // into the map rather than replacing it.
        assertEquals(Map.of("kept", 1, "zoom", 2), capture.delegate.values);
        assertEquals(Map.of("zoom", 2), processor.delegate.values);
        assertNull(captureDone.future.get());
        assertNull(processorDone.future.get());
        // A RuntimeException while applying settles the future exceptionally.
        new TaskRunnable(processor, (Options) null, completer).run();
        // The cause is the NullPointerException raised by the null options.
        assertTrue(assertThrows(ExecutionException.class, completer.future::get).getCause() instanceof NullPointerException);
    }

    @Test
    public void selectingARoutePublishesTheCacheInIndexOrder() {
        var state = new RouteState();
        state.controller = new RouteController();
        state.controller.registry = new RouteRegistry();
        var first = new RouteInfo();
        var second = new RouteInfo();
        // The cache already holds second under index 5; first arrives under index 2.
        state.controller.registry.cache.entries.put(5, second);
        var session = new RouteSession();
        session.holder = new StateHolder();
        session.holder.state = state;
        // Selecting route-1 stores the id, caches first under 2 and publishes the cache as routes
        // ordered by index, 2 before 5.
        new TaskRunnable(session, "route-1", new RouteEntry(2, first), 5).run();
        assertEquals("route-1", state.selectedId);
        assertEquals(List.of(first, second), state.controller.routes);
        // An entry without info stores the id alone.
        new TaskRunnable(session, "route-2", new RouteEntry(1, null), 5).run();
        assertEquals("route-2", state.selectedId);
        // Index 1 is not cached, so the keys stay 2 and 5 and the routes are unchanged.
        assertEquals(Set.of(2, 5), state.controller.registry.cache.entries.keySet());
        assertEquals(List.of(first, second), state.controller.routes);
    }

    @Test
    public void eventIsPersistedDecoratedByItsBackend() {
        backends.DefaultBackend backend = new backends.DefaultBackend();
        backend.metadata.put("backend", "default");
        var store = new EventStore();
        // Backends are looked up by the context's backend name, here cct.
        scheduling.EventScheduler scheduler = new scheduling.EventScheduler(Map.of("cct", backend), store);
        var context = new EventContext();
        context.backendName = "cct";
        List<Exception> heard = new ArrayList<>();
        // This four-argument form schedules the event: the backend's metadata is added to the
        // event's own before the event is stored under its context.
        new TaskRunnable(scheduler, context, heard::add, new TransportEvent("payload", Map.of("app", "1"))).run();
        TransportEvent stored = store.events.get(context).get(0);
        assertEquals("payload", stored.payload);
        // app from the event and backend from the backend end up in one metadata map.
        assertEquals(Map.of("app", "1", "backend", "default"), stored.metadata);
        // An unregistered backend persists nothing and throws nothing: the callback hears it.
        var unknown = new EventContext();
        unknown.backendName = "missing";
        new TaskRunnable(scheduler, unknown, heard::add, stored).run();
        assertEquals(Set.of(context), store.events.keySet());
        // A successful schedule reports null to the callback.
        assertNull(heard.get(0));
        // The missing backend is reported as an IllegalArgumentException.
        assertTrue(heard.get(1) instanceof IllegalArgumentException);
    }

    @Test
    public void entriesAreWrittenAsLines() {
        capture.EntryWriter writer = new capture.EntryWriter();
        // Case 9 writes the entry as key=value followed by a newline.
        new TaskRunnable(new EntryEncoder(), writer, Map.entry("a", 1), 9).run();
        assertEquals("a=1\n", writer.out.toString());
    }
}
