/*
 * Each of the four protocols keeps its string id in value; OPENVPN_AUTO's id has no tcp or udp
 * suffix.
 */
package api;

/** A VPN protocol; value is the id the API and the credentials store use for it. */
public enum ConnectionType {
    HYDRA_TCP("hydra-tcp"),
    OPENVPN_TCP("openvpn-tcp"),
    OPENVPN_UDP("openvpn-udp"),
    OPENVPN_AUTO("openvpn");

    public final String value;

    ConnectionType(String value) {
        this.value = value;
    }
}
