/* The block that a launched run executes. */
package work;

import java.util.concurrent.Callable;

public class RunBlock implements Callable<Object> {
    public final WorkRunner runner;

    public RunBlock(WorkRunner runner, Object continuation) {
        this.runner = runner;
    }

    @Override
    public Object call() throws Exception {
        return runner.run();
    }
}
