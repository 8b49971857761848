package transport;

/**
 * One VPN node: its address.
 */
public class VpnNode {
    public final String address;

    public VpnNode(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
