package e3;

/**
 * VpnException. Named also app.exception.VpnException, exceptions.VpnException and
 * errors.VpnException, each a subclass of the one before, so errors.VpnException fits them all.
 */
public class n_2 extends errors.SdkException {

    public n_2(String message) {
        super(message);
    }

    public n_2(Throwable cause) {
        super(cause);
    }

    /** The error itself when it is a VpnException, else the error wrapped in one. */
    public static errors.VpnException cast(Throwable error) {
        return error instanceof errors.VpnException ? (errors.VpnException) error : new errors.VpnException(error);
    }

    public static errors.CancelledException vpnConnectCanceled() {
        return new errors.CancelledException("Vpn connect canceled");
    }
}
