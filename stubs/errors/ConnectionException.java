package errors;

/** A failed connection attempt. */
public class ConnectionException extends VpnException {

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(Throwable cause) {
        super(cause);
    }

    /** The error itself when it is a ConnectionException, else the error wrapped in one. */
    public static ConnectionException cast(Throwable error) {
        return error instanceof ConnectionException
                ? (ConnectionException) error : new ConnectionException(error);
    }
}
