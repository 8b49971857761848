package errors;

/** e3.n_2 under its long name; this one fits every VpnException slot. */
public class VpnException extends exceptions.VpnException {

    public VpnException(String message) {
        super(message);
    }

    public VpnException(Throwable cause) {
        super(cause);
    }
}
