package transport;

/**
 * An error reported to the VPN service delegate.
 */
public class ErrorParcel {
    public final errors.VpnException error;

    public ErrorParcel(errors.VpnException error) {
        this.error = error;
    }
}
