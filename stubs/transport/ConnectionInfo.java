package transport;

import java.util.ArrayList;
import java.util.List;

import q3.a_2;

/**
 * Connection info: the VPN nodes of the current connection.
 */
public class ConnectionInfo {
    public final List<a_2> nodes = new ArrayList<>();
}
