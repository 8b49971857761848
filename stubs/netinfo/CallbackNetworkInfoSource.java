// Stand-in for the SDK's network info source (API 29+): holds what it would register network callbacks with.
package netinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import java.util.concurrent.ScheduledExecutorService;

import reconnect.Scheduler;

/**
 * The network source from API 29 on, fed by network callbacks.
 */
public class CallbackNetworkInfoSource extends LegacyNetworkInfoSource {
    public final Context context;
    public final Object advertisingIdClient;
    public final Scheduler scheduler;
    public final ScheduledExecutorService executor;

    public CallbackNetworkInfoSource(Context context, WifiManager wifiManager,
                                     ConnectivityManager connectivityManager, Object advertisingIdClient,
                                     Scheduler scheduler, ScheduledExecutorService executor) {
        super(wifiManager, connectivityManager);
        this.context = context;
        this.advertisingIdClient = advertisingIdClient;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
