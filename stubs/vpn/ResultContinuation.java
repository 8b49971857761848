package vpn;

/**
 * dispatch.CallbackContinuation for the connection info query (kind 2).
 */
public class ResultContinuation extends dispatch.CallbackContinuation {
    public ResultContinuation(com.anchorfree.sdk.TaskCallbacks.TaskCallback callback, int kind) {
        super(callback, kind);
    }
}
