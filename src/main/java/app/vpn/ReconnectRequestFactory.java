/*
 * Value holder for a reconnect setup. The keep-VPN flag and the handler argument are fixed at
 * construction, and the handler is stored as remoteVpnWrapper.
 */
package app.vpn;

/** Makes the reconnect request of a session: whether the VPN is always let go, and who handles it. */
public class ReconnectRequestFactory {

    public final boolean forceKeepVpn;
    public final com.anchorfree.sdk.RemoteVpnWrapper remoteVpnWrapper;

    public ReconnectRequestFactory(boolean forceKeepVpn, com.anchorfree.sdk.RemoteVpnWrapper handler) {
        this.forceKeepVpn = forceKeepVpn;
        this.remoteVpnWrapper = handler;
    }
}
