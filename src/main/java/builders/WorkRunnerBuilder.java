/* The values that a work runner is built from. */
package builders;

import android.content.Context;

import java.util.List;

/**
 * Only holds what its constructor is given, and every field is final, so a builder's values can't
 * be swapped once it exists.
 */
public class WorkRunnerBuilder {
    public final Context context;
    /**
     * The configuration is kept as a plain Object, so readers must cast it to use it.
     */
    public final Object configuration;
    public final exec.WorkTaskExecutor taskExecutor;
    public final work.WorkProcessor processor;
    public final work.WorkDatabase database;
    public final model.WorkSpec workSpec;
    /**
     * The caller's list is stored as given, not copied, so later changes to that list show through
     * this field.
     */
    public final List tags;

    public WorkRunnerBuilder(Context context, Object configuration, exec.WorkTaskExecutor taskExecutor, work.WorkProcessor processor,
            work.WorkDatabase database, model.WorkSpec workSpec, List tags) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.database = database;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
