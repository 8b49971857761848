package dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Looks up the addresses of a host name.
 */
public interface DnsLookup {
    List<InetAddress> lookup(String host) throws UnknownHostException;
}
