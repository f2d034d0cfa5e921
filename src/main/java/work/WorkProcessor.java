/* Runs work specs and tells the listeners of finished runs. */
package work;

import android.content.Context;

import java.util.*;

public class WorkProcessor {
    public static final String TAG = "WorkProcessor";
    /**
     * The monitor that removeRunner's callers hold while they change runners and startTokens
     * together.
     */
    public final Object lock = new Object();
    /**
     * Maps a work spec id to its WorkRunner; WorkJobsTest expects the entry to be gone once the
     * run ends.
     */
    public final Map<String, WorkRunner> runners = new HashMap<>();
    /**
     * Per spec id, the StartTokens of the generation being run; WorkJobsTest expects a second
     * start of that generation to add its token to the same set.
     */
    public final Map<String, Set> startTokens = new HashMap<>();
    /**
     * Each listener hears onExecuted with the finished id and whether a reschedule was asked.
     */
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
    public final Context context;
    public final Object configuration;
    public final exec.WorkTaskExecutor taskExecutor;
    public final WorkDatabase database;

    public WorkProcessor(Context context, Object configuration, exec.WorkTaskExecutor taskExecutor, WorkDatabase database) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
    }

    public WorkRunner getRunner(String workSpecId) {
        // Null when no runner is held for that id, as for a spec never started, refused, or
        // already finished.
        return runners.get(workSpecId);
    }

    // Callers hold the lock, so the runner and its tokens go together.
    public void removeRunner(String workSpecId) {
        runners.remove(workSpecId);
        startTokens.remove(workSpecId);
    }
}
