/*
 * Ends the start step by checking in a fixed order. Cancellation comes first, then a fault, and
 * only then is the result the stored request, not the task's own value.
 */
package app.continuation;

import transport.StartRequest;

/** Ends the start step: cancelled when the token asks it, else the step's error or the request. */
public final class StartContinuation implements bolts.Continuation {

    public final com.anchorfree.vpnsdk.vpnservice.VpnController service;
    public final StartRequest request;
    public final bolts.CancellationToken token;

    public StartContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, StartRequest request, bolts.CancellationToken token) {
        this.service = service;
        this.request = request;
        this.token = token;
    }

    @Override
    public Object then(bolts.Task task) {
        // Example: a task that succeeded while the token was cancelled still gives a cancelled
        // task.
        if (token.isCancellationRequested() || task.isCancelled()) {
            return bolts.Task.cancelled();
        }
        if (task.isFaulted()) {
            return bolts.Task.forError(task.getError());
        }
        return bolts.Task.forResult(request);
    }
}
