package control;

/**
 * Listens to the transport's control channel.
 */
public interface ControlListener {
}
