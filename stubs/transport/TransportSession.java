package transport;

/**
 * A VPN transport, made by reflection from the class its transport config names.
 */
public abstract class TransportSession {
}
