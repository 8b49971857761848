package app.vpn;

import callback.VpnStateCallback;
import errors.VpnException;

/** Kind 1 reports how the task ended to the callback: error() when it failed, complete() otherwise. */
public final class CallbackContinuation implements y1.h_2 {

    public final VpnStateCallback callback;
    public final int kind;

    public CallbackContinuation(VpnStateCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a(y1.j_2 task) {
        if (task.o()) {
            callback.error(VpnException.cast(task.k()));
        } else {
            callback.complete();
        }
        return null;
    }
}
