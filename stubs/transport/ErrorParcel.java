package transport;

/**
 * An error reported to the VPN service delegate.
 */
public class ErrorParcel {
    public final exceptions.VpnException error;

    public ErrorParcel(exceptions.VpnException error) {
        this.error = error;
    }
}
