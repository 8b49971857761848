/*
 * Ends a task chain by reporting to a VpnStateCallback. A faulted task goes to error after
 * VpnException.cast converts its error, and a cancelled or successful task goes to complete. The
 * step's own result is always null.
 */
package app.vpn;

import callback.VpnStateCallback;
import errors.VpnException;

/** Kind 1 reports how the task ended to the callback: error() when it failed, complete() otherwise. */
public final class CallbackContinuation implements bolts.Continuation {

    public final VpnStateCallback callback;
    public final int kind;

    public CallbackContinuation(VpnStateCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object then(bolts.Task task) {
        if (task.isFaulted()) {
            callback.error(VpnException.cast(task.getError()));
        } else {
            callback.complete();
        }
        return null;
    }
}
