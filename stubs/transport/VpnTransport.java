package transport;

/**
 * The kind of class a transport config's "transport" spec names.
 */
public abstract class VpnTransport extends TransportSession {
}
