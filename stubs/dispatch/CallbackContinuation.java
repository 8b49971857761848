package dispatch;

/**
 * Hands a task's outcome to a task callback: its error, or its result. kind says what was asked
 * (1 the VPN state, 2 the connection info).
 */
public class CallbackContinuation implements y1.h_2 {
    public final com.anchorfree.sdk.TaskCallbacks.TaskCallback callback;
    public final int kind;

    public CallbackContinuation(com.anchorfree.sdk.TaskCallbacks.TaskCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a(y1.j_2 task) {
        if (task.o()) {
            callback.onError(errors.VpnException.cast(task.k()));
        } else {
            callback.onSuccess(task.l());
        }
        return null;
    }
}
