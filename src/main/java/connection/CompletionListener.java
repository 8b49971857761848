package connection;

import errors.ConnectionException;

/** Told once how a connection step ended. */
public interface CompletionListener {

    void complete();

    void onError(ConnectionException error);
}
