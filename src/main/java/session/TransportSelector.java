/*
 * Strategy that turns credentials into an ordered server list.
 */
package session;

import java.util.List;

import servers.Credentials;
import servers.ServerInfo;

public interface TransportSelector {

    /**
     * LruTransportSelector puts the least recently used server first.
     */
    List<ServerInfo> select(Credentials credentials);
}
