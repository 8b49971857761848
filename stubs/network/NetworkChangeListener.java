package network;

/** Told when the device's network changes. */
public interface NetworkChangeListener {

    void onNetworkChanged(NetworkStatus status);
}
