// Stand-in for the VPN service's config channel: sends config patches as broadcasts of this app and listens for them; nothing reacts to them here.
package vpnconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.config.ConfigPatch;

public class ConfigReceiver extends BroadcastReceiver {
    public final Context context;

    public ConfigReceiver(Context context) {
        this.context = context;
    }

    /** The broadcast action of config changes, one per app. */
    public static String actionFor(Context context) {
        return context.getPackageName() + ".vpn_config_changed";
    }

    /** Sends the patch's values on the config-change broadcast when notify is set. */
    public Object apply(ConfigPatch patch, boolean notify) {
        if (notify) {
            context.sendBroadcast(new Intent(actionFor(context)).setPackage(context.getPackageName())
                    .putExtras(patch.values));
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
