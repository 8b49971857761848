package servers;

import java.util.List;

/**
 * The servers that a credentials set allows.
 */
public class Credentials {
    public final List<ServerInfo> servers;

    public Credentials(List<ServerInfo> servers) {
        this.servers = servers;
    }

    public List<ServerInfo> getServers() {
        return servers;
    }
}
