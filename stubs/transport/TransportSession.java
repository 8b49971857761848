// Stand-in for a VPN transport of the engine: made by reflection from the class its config names; loading gives a transport without a credentials provider.
package transport;

import android.os.Bundle;

import app.transport.LoadCallback;
import app.transport.LoadedTransport;

public abstract class TransportSession {

    /** Loads this transport for a caller's session and reports it to the callback. */
    public void load(String callerId, Bundle extras, config.VpnConfig config, LoadCallback callback) {
        callback.onLoaded(new LoadedTransport(null));
    }
}
