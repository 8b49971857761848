/*
 * Checks that LruTransportSelector.select orders a credentials' servers by when each address was
 * last picked. Never-used addresses come first, ties keep list order, and the first server
 * returned is recorded as picked. The credentials' own list is left as it was. An empty server
 * list throws IndexOutOfBoundsException.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import servers.Credentials;
import servers.ServerInfo;

/** The least-recently-used order of servers. */
public class LruTransportSelectorTest {

    /**
     * Reduces servers to their addresses so orders compare as plain string lists.
     */
    static List<String> addresses(List<ServerInfo> servers) {
        List<String> result = new ArrayList<>();
        for (ServerInfo server : servers) {
            result.add(server.getAddress());
        }
        return result;
    }

    @Test
    public void leastRecentlyUsedComesFirst() throws Exception {
        LruTransportSelector selector = new LruTransportSelector();
        List<ServerInfo> servers = Arrays.asList(new ServerInfo("a"), new ServerInfo("b"), new ServerInfo("c"));
        Credentials credentials = new Credentials(servers);

        // Unused servers tie, so they keep their order; each pick goes to the back.
        assertEquals(Arrays.asList("a", "b", "c"), addresses(selector.select(credentials)));
        // Waits so each pick gets a later time than the one before; on a tie, list order would
        // decide instead.
        Thread.sleep(2);
        assertEquals(Arrays.asList("b", "c", "a"), addresses(selector.select(credentials)));
        Thread.sleep(2);
        assertEquals(Arrays.asList("c", "a", "b"), addresses(selector.select(credentials)));
        Thread.sleep(2);
        assertEquals(Arrays.asList("a", "b", "c"), addresses(selector.select(credentials)));
        // The credentials' own list is not reordered.
        assertEquals(Arrays.asList("a", "b", "c"), addresses(credentials.getServers()));

        // A server never used goes ahead of all used ones; a shared address shares its time.
        Credentials more = new Credentials(Arrays.asList(new ServerInfo("b"), new ServerInfo("new"), new ServerInfo("a")));
        // The picks so far were a, b, c, a, so b's last use is older than a's. new was never used
        // and goes first, then b, then a; c is not in this list.
        assertEquals(Arrays.asList("new", "b", "a"), addresses(selector.select(more)));
    }

    @Test
    public void noServersIsAnError() {
        try {
            new LruTransportSelector().select(new Credentials(Collections.<ServerInfo>emptyList()));
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
