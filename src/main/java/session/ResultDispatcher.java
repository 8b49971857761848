package session;

import errors.VpnException;

import java.util.Objects;

import callback.ConnectCallbackParams;
import bolts.Continuation;
import bolts.Task;

/**
 * Kind 0 reports the outcome and returns null. Any other kind also rethrows failures and returns
 * the task result.
 */
public final class ResultDispatcher implements Continuation {

    public final int kind;
    public final ConnectCallbackParams callback;

    public ResultDispatcher(ConnectCallbackParams callbackParams, int mode) {
        this.kind = mode;
        this.callback = callbackParams;
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            case 0:
            {
                ConnectCallbackParams callbackParams = this.callback;
                if (task.isFaulted()) {
                    callbackParams.onError(VpnException.cast(task.getError()));
                } else {
                    Object credentials = task.getResult();
                    // A successful task with a null result throws NullPointerException before
                    // onSuccess runs.
                    Objects.requireNonNull(credentials, (String) null);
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
                    if (task.isFaulted()) {
                        throw task.getError();
                    } else {
                        callbackParams.onSuccess(task.getResult());
                    }
                } catch (Throwable th) {
                    callbackParams.onError(VpnException.cast(th));
                    // Rethrown so that later continuations see the failure as well.
                    throw th;
                }
                return task.getResult();
            }
        }
    }
}
