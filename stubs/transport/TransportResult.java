package transport;

/**
 * The outcome a transport reports along with the connection info.
 */
public class TransportResult {
}
