/*
 * Never changes after construction: all three values are set once and read directly as final
 * fields.
 */
package app.reconnect;

/** A reconnect to make: whether the VPN is let go meanwhile, its settings and who handles it. */
public class ReconnectRequest {

    public final boolean releaseVpn;
    public final ReconnectSettings settings;
    public final com.anchorfree.sdk.RemoteVpnWrapper handler;

    public ReconnectRequest(boolean releaseVpn, ReconnectSettings settings, com.anchorfree.sdk.RemoteVpnWrapper handler) {
        this.releaseVpn = releaseVpn;
        this.settings = settings;
        this.handler = handler;
    }
}
