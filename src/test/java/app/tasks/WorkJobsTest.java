/*
 * Tests starting work through case 20 and the report of each finished or refused start through the
 * processor's listeners. Each start builds a StartRequest and a token for a spec id and generation
 * and runs case 20 on the test thread. Accepted starts keep a runner that executes on the single
 * background thread, so a test must call finish before checking that runners are cleared and every
 * start was reported.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import model.*;
import work.*;

/* Jobs 20 and 19: starting a work spec's runner and reporting the finished run. */
@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {
    public static class RescheduleWorker implements Callable<Boolean> {
        /**
         * Always asks for a reschedule, so the report for a2 reads true.
         */
        public Boolean call() { return true; }
    }

    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final WorkDatabase database = new WorkDatabase();
    /**
     * The dispatcher is built on the background executor, which finish waits on.
     */
    private final WorkProcessor processor = new WorkProcessor(RuntimeEnvironment.getApplication(), null,
            new exec.WorkTaskExecutor(new exec.TaskExecutor(), new coroutines.TaskDispatcher(background)), database);
    private final List<String> heard = new ArrayList<>();

    {
        // Records each report as spec id, generation and reschedule flag, as in "a2 true".
        processor.listeners.add((id, reschedule) -> heard.add(id.workSpecId + id.generation + " " + reschedule));
    }

    private void store(String id, int generation, String workerClassName) {
        var spec = new WorkSpec();
        spec.id = id;
        spec.generation = generation;
        spec.workerClassName = workerClassName;
        // Only the spec is stored; tags go in separately when a test needs them.
        database.specs.put(id, spec);
    }

    private StartToken start(String id, int generation) {
        requests.StartRequest request = new requests.StartRequest();
        request.processor = processor;
        var token = new StartToken(new GenerationalId(id, generation));
        // Case 20 takes the request, the token and a null third argument.
        new TaskRunnable(request, token, null, 20).run();
        return token;
    }

    // Lets the background runs end, then runs what they posted.
    private void finish() throws Exception {
        // The background executor runs one task at a time, so this empty task completes only after
        // all earlier runs.
        background.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startedSpecRunsAndIsReportedWhileStaleOrMissingStartsAreNot() throws Exception {
        store("a", 2, RescheduleWorker.class.getName());
        // A worker that fails, as one whose class is missing, asks for a reschedule.
        store("b", 3, "work.MissingWorker");
        database.tags.put("a", List.of("tag"));
        StartToken first = start("a", 2);
        assertEquals(List.of("tag"), processor.getRunner("a").tags);
        // A token of the running generation joins its set; other generations and missing specs are not run.
        assertEquals(Set.of(first, start("a", 2)), processor.startTokens.get("a"));
        // Each of these starts names a missing spec or a generation other than the stored one, so
        // it keeps no runner and is reported with false.
        start("missing", 0);
        start("a", 3);
        start("b", 1);
        assertNull(processor.getRunner("b"));
        start("b", 3);
        finish();
        // After the run ends, both the runner and the token set of a are removed.
        assertNull(processor.getRunner("a"));
        assertNull(processor.startTokens.get("a"));
        // Five reports: three refused starts, a2's worker asking true, and b3's missing worker
        // class also true; the two starts of a2 give one report.
        assertEquals(Set.of("missing0 false", "a3 false", "b1 false", "a2 true", "b3 true"), Set.copyOf(heard));
        // Set.copyOf hides duplicates, so the size check shows no report came twice.
        assertEquals(5, heard.size());
    }
}
