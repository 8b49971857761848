package flow;

import session.CredentialsLoader;
import session.SessionParams;

/**
 * Continues a connect with its session params once the validators (the incoming task) have run;
 * a validator's failure ends the connect.
 */
public class ConnectContinuation implements y1.h_2 {
    public final CredentialsLoader loader;
    public final SessionParams params;

    public ConnectContinuation(CredentialsLoader loader, SessionParams params) {
        this.loader = loader;
        this.params = params;
    }

    @Override
    public Object a(y1.j_2 task) {
        if (task.o()) {
            return y1.j_2.i(task.k());
        }
        return y1.j_2.j(params);
    }
}
