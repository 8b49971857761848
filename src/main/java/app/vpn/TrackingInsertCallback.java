package app.vpn;

import android.os.Bundle;

/**
 * Forwards a tracking event to the tracker's current delegate, if there is one.
 */

public final class TrackingInsertCallback implements tracking.TrackingInsert.Callback {
    public final Object tracker;
    public final Object event;

    public TrackingInsertCallback(com.anchorfree.sdk.Tracker tracker, String event) {
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public void onInsert(Bundle bundle) {
        com.anchorfree.sdk.Tracker tracker = (com.anchorfree.sdk.Tracker) this.tracker;
        String event = (String) this.event;
        core.Tracker.Delegate delegate;
        // The delegate is read under the tracker's lock, then used outside it, so delegate.track runs
        // without holding that lock.
        synchronized (tracker) {
            delegate = tracker.delegate;
        }
        logging.Logger logger = com.anchorfree.sdk.Tracker.logger;
        // With no delegate, the event is logged and dropped.
        if (delegate != null) {
            logging.Logger.printer.debug(logger.tag, "Has delegate. Insert");
            delegate.track(event, bundle);
        } else {
            logging.Logger.printer.debug(logger.tag, "No tracking delegate. Skip");
        }
    }
}
