package reconnect;

/**
 * A scheduled reconnection, run when the network allows it.
 */
public class ReconnectTask {
}
