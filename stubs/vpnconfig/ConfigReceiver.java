// Stand-in for the VPN service's config channel: listens for config-change broadcasts of this app, nothing reacts to them here.
package vpnconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConfigReceiver extends BroadcastReceiver {
    public final Context context;

    public ConfigReceiver(Context context) {
        this.context = context;
    }

    /** The broadcast action of config changes, one per app. */
    public static String actionFor(Context context) {
        return context.getPackageName() + ".vpn_config_changed";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
