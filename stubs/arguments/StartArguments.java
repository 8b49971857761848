package arguments;

import android.os.Bundle;

/**
 * The arguments of the last VPN start, replayed when the system starts the VPN by itself (always-on):
 * they are scheduled for reconnection as its listener.
 */
public class StartArguments implements recovery.ReconnectListener {
    public final String reason;
    public final Bundle extras;

    public StartArguments(String reason, Bundle extras) {
        this.reason = reason;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "StartArguments{reason='" + reason + "', extras=" + extras + "}";
    }
}
