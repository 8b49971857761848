package ping;

import logging.Logger;

/**
 * Pings the VPN nodes of a connection.
 */
public class PingService {
    public final Logger logger = new Logger("PingService");
}
