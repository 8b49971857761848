/*
 * Keeps its one RemoteVpnClient in a final field set by the constructor.
 */
package app.reconnect;

import remote.RemoteVpnClient;

/** How a session reconnects: through the remote VPN client it runs on. */
public class ReconnectSettings {

    public final RemoteVpnClient remoteVpn;

    public ReconnectSettings(RemoteVpnClient remoteVpn) {
        this.remoteVpn = remoteVpn;
    }
}
