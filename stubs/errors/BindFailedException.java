package errors;

/** The VPN service could not be bound. */
public class BindFailedException extends VpnException {

    public BindFailedException() {
        super("Failed to bind vpn service");
    }
}
