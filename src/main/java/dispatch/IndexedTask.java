/* Runnable whose work is picked by typeId, like TaskRunnable. */
package dispatch;

public final class IndexedTask implements Runnable {
    public final int typeId;
    public final Object arg;

    public IndexedTask(int typeId, Object arg) {
        this.typeId = typeId;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (typeId) {
            case 15:
                ((audio.ReleaseListener) arg).onReleased();
                return;
        }
    }
}
