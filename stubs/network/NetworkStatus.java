package network;

/** The state of the device's network. */
public class NetworkStatus {

    public final boolean online;
    public final String name;

    public NetworkStatus(boolean online, String name) {
        this.online = online;
        this.name = name;
    }

    @Override
    public String toString() {
        return "NetworkStatus{online=" + online + ", name=" + name + "}";
    }
}
