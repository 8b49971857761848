package errors;

/** The error of a connect cancelled by the user or a cancellation token. */
public class CancelledException extends ConnectionException {

    public CancelledException(String message) {
        super(message);
    }
}
