// Stand-in for the VPN transport engine: a start completes at once (cancelled when the token is), cancel is recorded.
package transport;

import android.os.Bundle;

import bolts.CancellationToken;
import tracking.StartSession;

public class TransportController {
    public volatile boolean cancelled;

    public bolts.Task startVpn(Object transport, String prepareReason, String startReason, Object settings,
                           StartSession session, Bundle params, boolean fast, CancellationToken token) {
        if (cancelled || (token != null && token.isCancellationRequested())) {
            return bolts.Task.cancelled();
        }
        return bolts.Task.forResult(null);
    }

    public void cancel() {
        cancelled = true;
    }
}
