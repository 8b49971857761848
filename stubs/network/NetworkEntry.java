package network;

/** A network the device is on, by name. */
public class NetworkEntry {

    public final String name;

    public NetworkEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
