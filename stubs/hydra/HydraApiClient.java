package hydra;

import android.content.Context;

/**
 * The transport factory registered for the VPN transport.
 */
public class HydraApiClient extends core.TransportFactory {
    public HydraApiClient(Context context) {
        super(context);
    }
}
