package result;

import errors.ConnectionException;
import transport.ConnectionCredentials;

/**
 * Completes a connect's task with its credentials or its error.
 */
public class ResultSink extends bolts.TaskCompletionSource {
    public void complete(ConnectionCredentials credentials) {
        trySetResult(credentials);
    }

    public void fail(ConnectionException error) {
        trySetError(error);
    }
}
