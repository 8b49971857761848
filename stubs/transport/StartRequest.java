package transport;

/**
 * A request to start the VPN service's transport.
 */
public class StartRequest {
}
