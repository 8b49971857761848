package app.transport;

/** Loads the transport of a session. */
public class TransportLoader {
}
