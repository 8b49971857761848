package app.exception;

/** e3.n_2 under its long name. */
public class VpnException extends e3.n_2 {

    public VpnException(String message) {
        super(message);
    }

    public VpnException(Throwable cause) {
        super(cause);
    }
}
