package session;

import errors.VpnException;

import java.util.Objects;

import callback.ConnectCallbackParams;
import transport.ConnectionCredentials;
import y1.h_2;
import y1.j_2;

/**
 * Kind 0 reports the outcome and returns null. Any other kind also rethrows failures and returns
 * the task result.
 */
public final class ResultDispatcher implements h_2 {

    public final int kind;
    public final ConnectCallbackParams callback;

    public ResultDispatcher(ConnectCallbackParams callbackParams, int mode) {
        this.kind = mode;
        this.callback = callbackParams;
    }

    @Override
    public Object a(j_2 task) throws Exception {
        switch (this.kind) {
            case 0:
            {
                ConnectCallbackParams callbackParams = this.callback;
                if (task.o()) {
                    callbackParams.onError(VpnException.cast(task.k()));
                } else {
                    Object credentials = task.l();
                    // A successful task with a null result throws NullPointerException before
                    // onSuccess runs.
                    Objects.requireNonNull((Object) credentials, (String) null);
                    callbackParams.onSuccess(credentials);
                }
                return null;
            }
            default: {
                // Reports the outcome and passes the task result on.
                ConnectCallbackParams callbackParams = this.callback;
                // onSuccess sits inside the try, so an exception it throws is also reported
                // through onError.
                try {
                    if (task.o()) {
                        throw task.k();
                    } else {
                        callbackParams.onSuccess(task.l());
                    }
                } catch (Throwable th) {
                    callbackParams.onError(VpnException.cast(th));
                    // Rethrown so that later continuations see the failure as well.
                    throw th;
                }
                return task.l();
            }
        }
    }
}
