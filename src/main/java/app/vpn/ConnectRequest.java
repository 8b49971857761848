package app.vpn;

public class ConnectRequest {

    public final String key;
    public final com.anchorfree.sdk.h0_2 manager;
    public final com.anchorfree.sdk.y_2 callback;
    public boolean enabled;

    /**
     * This form leaves enabled false, and the four-argument form sets it explicitly. Enabled is
     * the only field that can change after construction.
     */
    public ConnectRequest(com.anchorfree.sdk.h0_2 manager,
                          String key,
                          com.anchorfree.sdk.y_2 callback) {
        this.manager = manager;
        this.key = key;
        this.callback = callback;
        this.enabled = false;
    }

    public ConnectRequest(com.anchorfree.sdk.h0_2 manager,
                          String key,
                          com.anchorfree.sdk.y_2 callback,
                          boolean enabled) {
        this.manager = manager;
        this.key = key;
        this.callback = callback;
        this.enabled = enabled;
    }
}
