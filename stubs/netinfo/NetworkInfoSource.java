package netinfo;

import logging.Logger;

/**
 * Tells the SDK about the device's network.
 */
public abstract class NetworkInfoSource {
    public static final Logger logger = new Logger("NetworkInfoSource");
}
