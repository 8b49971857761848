package transport;

import java.util.ArrayList;
import java.util.List;

/**
 * Connection info: the VPN nodes of the current connection.
 */
public class ConnectionInfo {
    public final List<VpnNode> nodes = new ArrayList<>();
}
