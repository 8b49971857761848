package network;

/** A network change seen during a connection, with when it happened. */
public class NetworkEvent {

    public final NetworkStatus status;
    public final long time;

    public NetworkEvent(NetworkStatus status, long time) {
        this.status = status;
        this.time = time;
    }
}
