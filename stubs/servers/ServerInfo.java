package servers;

/**
 * One server of a credentials set, known by its address.
 */
public class ServerInfo {
    public final String address;

    public ServerInfo(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
