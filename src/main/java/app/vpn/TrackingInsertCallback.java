package app.vpn;

import android.os.Bundle;

/**
 * Forwards a tracking event to the tracker's current delegate, if there is one.
 */

public final class TrackingInsertCallback implements tracking.TrackingInsert.Callback {
    public final Object tracker;
    public final Object event;

    public TrackingInsertCallback(com.anchorfree.sdk.d0_2 tracker, String event) {
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public void onInsert(Bundle bundle) {
        com.anchorfree.sdk.d0_2 tracker = (com.anchorfree.sdk.d0_2) this.tracker;
        String event = (String) this.event;
        core.Tracker.Delegate delegate;
        // The delegate is read under the tracker's lock, then used outside it, so delegate.track runs
        // without holding that lock.
        synchronized (tracker) {
            delegate = tracker.g;
        }
        logging.Logger logger = com.anchorfree.sdk.d0_2.h;
        // With no delegate, the event is logged and dropped.
        if (delegate != null) {
            logging.Logger.printer.debug(logger.tag, "Has delegate. Insert");
            delegate.track(event, bundle);
        } else {
            logging.Logger.printer.debug(logger.tag, "No tracking delegate. Skip");
        }
    }
}
