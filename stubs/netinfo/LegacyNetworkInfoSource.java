// Stand-in for the SDK's network info source (below API 29): holds the system managers it would read.
package netinfo;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

/**
 * The network source below API 29: reads the system managers when asked.
 */
public class LegacyNetworkInfoSource extends NetworkInfoSource {
    public final WifiManager wifiManager;
    public final ConnectivityManager connectivityManager;

    public LegacyNetworkInfoSource(WifiManager wifiManager, ConnectivityManager connectivityManager) {
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
    }
}
