/*
 * Tests the media cases of TaskRunnable: feeding a new period queue to the analytics tracker,
 * releasing an AudioTrack on a shared release executor, and joining frame planes before submitting
 * them with an extra. The fields give one player, one session and two period keys, and tracker
 * wires the session's analytics collector to that player with a timeline of periods a and b.
 * Static AudioOutput fields are set by the release test itself before each run.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.*;
import android.os.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.PlaybackAnalytics;
import audio.ReleaseListener;
import collect.ListBuilder;
import frames.*;
import host.FrameProcessor;
import playback.Timeline;
import sink.AudioOutput;
import source.MediaPeriodKey;
import tracking.PeriodQueueTracker;

/* Job 0: the media period queue; job 1: releasing an AudioTrack; jobs 21 and 22: frames. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    private final MediaPlayerCore player = new MediaPlayerCore();
    private final PlayerSession session = new PlayerSession();
    private final MediaPeriodKey a = new MediaPeriodKey("a");
    private final MediaPeriodKey b = new MediaPeriodKey("b");

    /**
     * Replaces the timeline on each call and sets the player's current period index, which the
     * tests expect to decide which period counts as current.
     */
    private PeriodQueueTracker tracker(int currentPeriodIndex) {
        player.timeline = new Timeline();
        // The uids a and b match the keys, so only those periods can get a timeline; key c has
        // none.
        player.timeline.periodUids.addAll(List.of("a", "b"));
        player.currentPeriodIndex = currentPeriodIndex;
        session.analyticsCollector = new PlaybackAnalytics();
        session.analyticsCollector.player = player;
        return session.analyticsCollector.periodQueueTracker;
    }

    @Test
    public void queueIsTrackedWithItsTimelines() {
        PeriodQueueTracker tracker = tracker(1);
        var elsewhere = new MediaPeriodKey("c");
        // Queue a, b, c with b reading: the first entry plays, and the player's index 1 is uid b,
        // which the test expects as current.
        new TaskRunnable(session, new ListBuilder().add(a).add(b).add(elsewhere), b, 0).run();
        assertEquals(List.of(a, b, elsewhere), tracker.queue);
        assertSame(a, tracker.playingPeriod);
        assertSame(b, tracker.readingPeriod);
        assertSame(b, tracker.currentPeriod);
        // Only periods whose uid is in the timeline are mapped, so c has no entry.
        assertEquals(Map.of(a, player.timeline, b, player.timeline), tracker.timelines);
    }

    @Test
    public void emptyQueueKeepsThePeriodsAndASetCurrentPeriodStays() {
        PeriodQueueTracker tracker = tracker(0);
        tracker.playingPeriod = a;
        tracker.readingPeriod = a;
        // With an empty queue, the playing period is current when it plays the player's period.
        new TaskRunnable(session, new ListBuilder(), b, 0).run();
        // The empty queue leaves the reading period as it was, ignoring the b that was passed.
        assertSame(a, tracker.readingPeriod);
        assertSame(a, tracker.currentPeriod);
        // Moving the player to index 1 does not replace a current period already set, even when
        // the queue now holds b.
        player.currentPeriodIndex = 1;
        new TaskRunnable(session, new ListBuilder().add(b), b, 0).run();
        assertSame(a, tracker.currentPeriod);
        // After both runs, a and b each map to the player's timeline.
        assertEquals(Map.of(a, player.timeline, b, player.timeline), tracker.timelines);
    }

    private static AudioTrack track() {
        // A streaming mono 16-bit track at 44100 Hz with a 4096-byte buffer; any valid settings
        // would do.
        return new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
    }

    @Test
    public void tracksAreReleasedAndTheLastShutsTheExecutorDown() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AudioOutput.releaseExecutor = executor;
        // Two releases are pending, so the first leaves the executor running and the second shuts
        // it down.
        AudioOutput.pendingReleaseCount = 2;
        var released = new AtomicInteger();
        AudioTrack track = track();
        // Case 1 runs on the release executor, and get waits until the track has been released.
        executor.submit(new TaskRunnable(track, new Handler(Looper.getMainLooper()), (ReleaseListener) released::incrementAndGet, 1)).get();
        // A released track reports the uninitialized state.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertFalse(executor.isShutdown());
        // The listener is posted to the main Handler, so it runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, released.get());
        // The last pending release shuts the executor down.
        executor.submit(new TaskRunnable(track(), new Handler(Looper.getMainLooper()), (ReleaseListener) released::incrementAndGet, 1)).get();
        assertTrue(executor.isShutdown());
        // The shutdown also clears the shared executor field.
        assertNull(AudioOutput.releaseExecutor);
    }

    @Test
    public void framesAreJoinedAndSubmittedWithTheirExtra() {
        var processor = new FrameProcessor();
        var input = new FrameInput();
        // Two planes of 2 and 1 bytes, expected joined in order as {1, 2, 3}.
        input.planes = new byte[][]{{1, 2}, {3}};
        Object options = new apis.RequestOptions();
        Object spec = new output.OutputSpec();
        // Case 21 submits with request options and case 22 with an output spec; both pass null as
        // the second argument.
        new TaskRunnable(processor, null, input, options, 21).run();
        new TaskRunnable(processor, null, input, spec, 22).run();
        for (Object extra : List.of(options, spec)) {
            // The queue keeps submission order, so the options frame is polled first.
            Map.Entry<Frame, Object> submitted = processor.queue.poll();
            assertArrayEquals(new byte[]{1, 2, 3}, submitted.getKey().data);
            assertSame(extra, submitted.getValue());
        }
    }
}
