package ping;

import logging.Logger;

/**
 * Pings the VPN nodes of a connection.
 */
public class PingService {
    public static final int version = 1;

    public final Logger logger = new Logger("PingService");
}
