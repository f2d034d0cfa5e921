/* Reply whose work is picked by typeId, like TaskRunnable. */
package webview;

public final class ReplyHandler implements platform.BasicChannel.Reply {
    /**
     * Fixed at construction; it selects which branch reply takes.
     */
    public final int typeId;
    public final to.bullet.device_calendar_plus_android.ReplyCallback callback;

    public ReplyHandler(int typeId, to.bullet.device_calendar_plus_android.ReplyCallback callback) {
        this.typeId = typeId;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        // Only type ids 10 and 11 pass the reply on to the callback; any other id ignores the
        // reply and returns without error.
        switch (typeId) {
            case 10:
            case 11:
                callback.invoke(reply);
                return;
        }
    }
}
