package errors;

/** An error of the VPN SDK. */
public class VpnException extends SdkException {

    public VpnException(String message) {
        super(message);
    }

    public VpnException(Throwable cause) {
        super(cause);
    }

    /** The error itself when it is a VpnException, else the error wrapped in one. */
    public static VpnException cast(Throwable error) {
        return error instanceof VpnException ? (VpnException) error : new VpnException(error);
    }

    public static CancelledException vpnConnectCanceled() {
        return new CancelledException("Vpn connect canceled");
    }
}
