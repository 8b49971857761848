package netinfo;

/**
 * Tells the SDK about the device's network.
 */
public abstract class NetworkInfoSource {
}
