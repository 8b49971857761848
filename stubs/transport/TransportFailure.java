package transport;

/**
 * A failed transport start, as reported to the service.
 */
public class TransportFailure {
    public final errors.VpnException error;

    public TransportFailure(errors.VpnException error) {
        this.error = error;
    }
}
