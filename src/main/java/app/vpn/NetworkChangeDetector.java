/*
 * Holds a network info source and a transport filter together; both are set once in the
 * constructor and never replaced.
 */
package app.vpn;

import netinfo.NetworkInfoSource;

/** Watches the device's network through source; filter says which changes count. */
public class NetworkChangeDetector {

    public final NetworkInfoSource source;
    public final TransportFilter filter;

    public NetworkChangeDetector(NetworkInfoSource source, TransportFilter filter) {
        this.source = source;
        this.filter = filter;
    }
}
