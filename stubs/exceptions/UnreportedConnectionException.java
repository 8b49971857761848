package exceptions;

/** A connection error that is not reported to the tracker. */
public class UnreportedConnectionException extends errors.ConnectionException {

    public UnreportedConnectionException(String message) {
        super(message);
    }
}
