/* Runs the worker of one work spec. */
package work;

import java.util.List;
import java.util.concurrent.Callable;

public class WorkRunner {
    public final model.WorkSpec workSpec;
    public final List tags;
    public final exec.WorkTaskExecutor executors;

    public WorkRunner(builders.WorkRunnerBuilder builder) {
        this.workSpec = builder.workSpec;
        this.tags = builder.tags;
        this.executors = builder.taskExecutor;
    }

    // Makes the worker that the spec names and answers whether it asks for a reschedule.
    public Boolean run() throws Exception {
        Callable<Boolean> worker = (Callable<Boolean>) Class.forName(workSpec.workerClassName).getDeclaredConstructor().newInstance();
        return worker.call();
    }
}
