/* Runnable whose work is picked by typeId, like TaskRunnable. */
package runnables;

public final class TaggedRunnable implements Runnable {
    public final int typeId;
    public final work.WorkProcessor processor;
    public final model.GenerationalId id;

    public TaggedRunnable(int typeId, work.WorkProcessor processor, model.GenerationalId id) {
        this.typeId = typeId;
        this.processor = processor;
        this.id = id;
    }

    @Override
    public void run() {
        switch (typeId) {
            case 28:
                // Tells every listener that the id was not run.
                synchronized (processor.lock) {
                    for (work.ExecutionListener listener : processor.listeners) {
                        listener.onExecuted(id, false);
                    }
                }
                return;
        }
    }
}
