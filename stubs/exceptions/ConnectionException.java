package exceptions;

/** A failed connection attempt. errors.ConnectionException is its subclass and fits both names. */
public class ConnectionException extends errors.VpnException {

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(Throwable cause) {
        super(cause);
    }

    /** The error itself when it is a ConnectionException, else the error wrapped in one. */
    public static errors.ConnectionException cast(Throwable error) {
        return error instanceof errors.ConnectionException
                ? (errors.ConnectionException) error : new errors.ConnectionException(error);
    }
}
