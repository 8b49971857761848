/*
 * An immutable event that carries a pair: first is the VpnState to switch to, and second is the
 * ClientInfo it applies to.
 */
package app.vpn;

import android.util.Pair;

import com.anchorfree.partner.api.ClientInfo;

/** A carrier's VPN state to switch to: the state and the client. */
public class StateSwitchEvent {

    public final Pair<com.anchorfree.vpnsdk.vpnservice.VpnState, ClientInfo> value;

    public StateSwitchEvent(Pair<com.anchorfree.vpnsdk.vpnservice.VpnState, ClientInfo> value) {
        this.value = value;
    }
}
