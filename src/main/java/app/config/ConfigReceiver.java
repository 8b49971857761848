package app.config;

import android.content.Context;
import android.content.Intent;

/** vpnconfig.ConfigReceiver under the name that applies config patches. */
public class ConfigReceiver extends vpnconfig.ConfigReceiver {

    public ConfigReceiver(Context context) {
        super(context);
    }

    /** Sends the patch's values on the config-change broadcast when notify is set. */
    public Object apply(ConfigPatch patch, boolean notify) {
        if (notify) {
            context.sendBroadcast(new Intent(actionFor(context)).setPackage(context.getPackageName())
                    .putExtras(patch.values));
        }
        return null;
    }
}
