/*
 * Orders a credential's servers so the one used longest ago comes first. It keeps per-address
 * last-use times in a map that its comparator reads while sorting.
 */
package session;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import servers.Credentials;
import servers.ServerInfo;

public class LruTransportSelector implements TransportSelector {
    /**
     * Keyed by server address; an absent address counts as never picked.
     */
    public final Map<String, Long> lastUsedTimes = new HashMap<>();

    // Sorts servers least recently used first and marks the first one as used now.
    @Override
    public List<ServerInfo> select(Credentials credentials) {
        List servers = new LinkedList(credentials.getServers());
        Collections.sort(servers, new SessionCandidateComparator(this));
        // An empty server list makes get(0) throw IndexOutOfBoundsException.
        ServerInfo serverInfo = (ServerInfo) servers.get(0);
        this.lastUsedTimes.put(serverInfo.getAddress(), System.currentTimeMillis());
        return servers;
    }
}
