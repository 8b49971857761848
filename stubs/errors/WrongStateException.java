package errors;

/** A call made in a state that does not allow it. */
public class WrongStateException extends VpnException {

    public WrongStateException(String message) {
        super(message);
    }
}
