package app.vpn;

import android.os.Bundle;

/**
 * Forwards a tracking event to the tracker's current delegate, if there is one.
 */

public final class TrackingInsertCallback implements w2.k_2.a_2 {
    public final Object tracker;
    public final Object event;

    public TrackingInsertCallback(com.anchorfree.sdk.Tracker tracker, String event) {
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public void a(Bundle bundle) {
        com.anchorfree.sdk.Tracker tracker = (com.anchorfree.sdk.Tracker) this.tracker;
        String event = (String) this.event;
        k3.m_2.a_2 delegate;
        // The delegate is read under the tracker's lock, then used outside it, so delegate.b runs
        // without holding that lock.
        synchronized (tracker) {
            delegate = tracker.delegate;
        }
        p3.h_2 logger = com.anchorfree.sdk.Tracker.logger;
        // With no delegate, the event is logged and dropped.
        if (delegate != null) {
            p3.h_2.b.h(logger.a, "Has delegate. Insert");
            delegate.b(event, bundle);
        } else {
            p3.h_2.b.h(logger.a, "No tracking delegate. Skip");
        }
    }
}
