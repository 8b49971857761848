/*
 * Bolts continuation that forwards a task's outcome to a ConnectCallbackParams callback. Kind 0 is
 * terminal: it reports and returns null. Any other kind reports and then passes the outcome along,
 * rethrowing the error so the next task also faults.
 */
package session;

import errors.VpnException;

import java.util.Objects;

import callback.ConnectCallbackParams;
import bolts.Continuation;
import bolts.Task;

public final class ResultDispatcher implements Continuation {

    public final int kind;
    public final ConnectCallbackParams callback;

    public ResultDispatcher(ConnectCallbackParams callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            case 0:
            {
                if (task.isFaulted()) {
                    callback.onError(VpnException.cast(task.getError()));
                } else {
                    Object result = task.getResult();
                    // A successful task with a null result throws NullPointerException here,
                    // before onSuccess is called. Bolts turns that into a faulted continuation
                    // task, and onError is not called.
                    Objects.requireNonNull(result, (String) null);
                    callback.onSuccess(result);
                }
                return null;
            }
            default: {
                // Reports the outcome and passes the task result on.
                // onSuccess sits inside the try, so an exception it throws is also reported
                // through onError.
                try {
                    if (task.isFaulted()) {
                        throw task.getError();
                    } else {
                        callback.onSuccess(task.getResult());
                    }
                } catch (Throwable error) {
                    callback.onError(VpnException.cast(error));
                    // Rethrowing keeps the continuation task faulted after the callback has been
                    // told.
                    throw error;
                }
                return task.getResult();
            }
        }
    }
}
