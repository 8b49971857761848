/*
 * Holds the values the VPN service start takes; settings is untyped, so readers must cast it to
 * whatever the caller stored.
 */
package session;

import android.os.Bundle;

/** What the VPN service is started with: the session id, its settings and the extras bundle. */
public class VpnStartParams {

    public final String id;
    public final Object settings;
    public final Bundle extras;

    public VpnStartParams(String id, Object settings, Bundle extras) {
        this.id = id;
        this.settings = settings;
        this.extras = extras;
    }
}
