package exceptions;

/** e3.n_2 under its long name. */
public class VpnException extends app.exception.VpnException {

    public VpnException(String message) {
        super(message);
    }

    public VpnException(Throwable cause) {
        super(cause);
    }
}
