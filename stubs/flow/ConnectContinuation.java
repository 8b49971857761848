package flow;

import session.CredentialsLoader;
import session.SessionParams;

/**
 * Continues a connect with its session params once the validators (the incoming task) have run;
 * a validator's failure ends the connect.
 */
public class ConnectContinuation implements bolts.Continuation {
    public final CredentialsLoader loader;
    public final SessionParams params;

    public ConnectContinuation(CredentialsLoader loader, SessionParams params) {
        this.loader = loader;
        this.params = params;
    }

    @Override
    public Object then(bolts.Task task) {
        if (task.isFaulted()) {
            return bolts.Task.forError(task.getError());
        }
        return bolts.Task.forResult(params);
    }
}
