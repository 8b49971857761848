package app.vpn;

public class ConnectRequest {

    public final String key;
    public final com.anchorfree.sdk.SessionInfoStorage manager;
    public final com.anchorfree.sdk.RemoteVpnWrapper callback;
    public boolean enabled;

    /**
     * This form leaves enabled false, and the four-argument form sets it explicitly. Enabled is
     * the only field that can change after construction.
     */
    public ConnectRequest(com.anchorfree.sdk.SessionInfoStorage manager,
                          String key,
                          com.anchorfree.sdk.RemoteVpnWrapper callback) {
        this.manager = manager;
        this.key = key;
        this.callback = callback;
        this.enabled = false;
    }

    public ConnectRequest(com.anchorfree.sdk.SessionInfoStorage manager,
                          String key,
                          com.anchorfree.sdk.RemoteVpnWrapper callback,
                          boolean enabled) {
        this.manager = manager;
        this.key = key;
        this.callback = callback;
        this.enabled = enabled;
    }
}
