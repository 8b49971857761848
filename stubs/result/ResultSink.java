package result;

import errors.ConnectionException;
import transport.ConnectionCredentials;

/**
 * Completes a connect's task (f_4) with its credentials or its error.
 */
public class ResultSink extends h1.t_2 {
    public ResultSink() {
        super(1);
    }

    public void complete(ConnectionCredentials credentials) {
        g(credentials);
    }

    public void fail(ConnectionException error) {
        f(error);
    }
}
