package dispatch;

/**
 * Hands a task's outcome to a task callback: its error, or its result. kind says what was asked
 * (1 the VPN state, 2 the connection info).
 */
public class CallbackContinuation implements bolts.Continuation {
    public final com.anchorfree.sdk.TaskCallbacks.TaskCallback callback;
    public final int kind;

    public CallbackContinuation(com.anchorfree.sdk.TaskCallbacks.TaskCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object then(bolts.Task task) {
        if (task.isFaulted()) {
            callback.onError(errors.VpnException.cast(task.getError()));
        } else {
            callback.onSuccess(task.getResult());
        }
        return null;
    }
}
