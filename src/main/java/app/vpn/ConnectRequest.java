/*
 * Groups a session storage, a string key and a RemoteVpnWrapper, plus a mutable enabled flag, into
 * one connect request.
 */
package app.vpn;

public class ConnectRequest {

    public final String key;
    public final com.anchorfree.sdk.SessionInfoStorage sessionInfoStorage;
    public final com.anchorfree.sdk.RemoteVpnWrapper remoteVpnWrapper;
    public boolean enabled;

    /**
     * The three-argument form leaves enabled false; the four-argument form lets the caller set it.
     */
    public ConnectRequest(com.anchorfree.sdk.SessionInfoStorage manager,
                          String key,
                          com.anchorfree.sdk.RemoteVpnWrapper callback) {
        this.sessionInfoStorage = manager;
        this.key = key;
        this.remoteVpnWrapper = callback;
        this.enabled = false;
    }

    public ConnectRequest(com.anchorfree.sdk.SessionInfoStorage manager,
                          String key,
                          com.anchorfree.sdk.RemoteVpnWrapper callback,
                          boolean enabled) {
        this.sessionInfoStorage = manager;
        this.key = key;
        this.remoteVpnWrapper = callback;
        this.enabled = enabled;
    }
}
