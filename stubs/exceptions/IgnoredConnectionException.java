package exceptions;

/** A connection error that is ignored by the reporter. */
public class IgnoredConnectionException extends errors.ConnectionException {

    public IgnoredConnectionException(String message) {
        super(message);
    }
}
