/*
 * Orders servers by their last-use time in the selector's map, oldest first.
 */
package session;

import java.util.Comparator;
import java.util.Objects;

import servers.ServerInfo;

public final class SessionCandidateComparator implements Comparator {
    /**
     * Only read here; LruTransportSelector writes the times.
     */
    public final LruTransportSelector selector;

    // Servers never used count as used at time 0, so they sort first.
    @Override
    public final int compare(Object first, Object second) {
        ServerInfo serverInfo = (ServerInfo) first;
        ServerInfo otherServerInfo = (ServerInfo) second;
        Objects.requireNonNull(selector);
        String key = serverInfo.getAddress();
        Long firstUsed = selector.lastUsedTimes.get(key);
        long firstTime = firstUsed == null ? 0L : firstUsed;
        key = otherServerInfo.getAddress();
        Long secondUsed = selector.lastUsedTimes.get(key);
        long secondTime = secondUsed == null ? 0L : secondUsed;
        // Example: A was used at 5000 ms and B never. compare(A, B) is Long.compare(5000, 0) = 1,
        // so B sorts first. Two unused servers tie at 0, and the stable sort keeps their input
        // order.
        return Long.compare(firstTime, secondTime);
    }

    public SessionCandidateComparator(final LruTransportSelector selector) {
        super();
        this.selector = selector;
    }
}
