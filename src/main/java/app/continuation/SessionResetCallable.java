package app.continuation;

import android.net.Uri;

import com.anchorfree.vpnsdk.vpnservice.config.VpnConfigProvider;

import java.util.concurrent.Callable;

import app.vpn.HttpClientHolder;
import state.StateHolder;
import vpnconfig.ConfigReceiver;
import com.anchorfree.sdk.CredentialsGate;

/**
 * Same dispatch pattern as VpnTaskCallable: kind is fixed by the constructor and selects the cast
 * applied to target.
 */
public final class SessionResetCallable implements Callable {

    public final Object target;

    public SessionResetCallable(CredentialsGate target) {
        kind = 0;
        this.target = target;
    }

    public SessionResetCallable(HttpClientHolder target) {
        kind = 1;
        this.target = target;
    }

    public SessionResetCallable(StateHolder target) {
        kind = 2;
        this.target = target;
    }

    public SessionResetCallable(ConfigReceiver target) {
        kind = 3;
        this.target = target;
    }

    public SessionResetCallable(remote.RemoteVpnClient target) {
        kind = 4;
        this.target = target;
    }

    // Selects which action call() performs on the target.
    public final int kind;

    @Override
    public final Object call() {
        switch (kind) {

            case 0:
                CredentialsGate gate = (CredentialsGate) target;

                // getCredentials()'s result is returned only when hasValidCredentials() holds.
                // Otherwise resetCredentials() runs and the
                // caller gets null, so callers must accept a null result.
                if (gate.hasValidCredentials()) {
                    return gate.getCredentials();
                } else {
                    gate.resetCredentials();
                    return null;
                }
            case 1:
                ((HttpClientHolder) target).client.connectionPool().evictAll();
                return null;

            case 2:
                return ((StateHolder) target).current;

            // Kind 4: the reconnect settings of the session run through this remote VPN.
            case 4:
                return new app.reconnect.ReconnectSettings((remote.RemoteVpnClient) target);

            // Kind 3 only. The Bundle returned by the provider call is ignored.
            default:
                Uri uri = VpnConfigProvider.uriFor(((ConfigReceiver) target).context);
                ((ConfigReceiver) target).context.getContentResolver().call(uri, "reset_to_default_vpn_config", null, null);
                return null;
        }
    }

}
