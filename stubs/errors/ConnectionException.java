package errors;

/** exceptions.ConnectionException under its other name; this one fits both. */
public class ConnectionException extends exceptions.ConnectionException {

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(Throwable cause) {
        super(cause);
    }
}
