package dns;

import logging.Logger;
import okhttp3.Dns;

/**
 * Resolves host names through its DNS lookup (none set means names are not resolved).
 */
public class HostResolver {
    public final Logger logger = new Logger("HostResolver");
    public final Dns dnsLookup;

    public HostResolver(Dns dnsLookup) {
        this.dnsLookup = dnsLookup;
    }
}
