// Stand-in for the tracking backend: events are logged and handed to the callback; nothing is sent.
package com.anchorfree.sdk;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class d0_2 {

    public static final logging.Logger h = new logging.Logger("Tracker");

    public final p_2 e;
    public final Executor f = Executors.newSingleThreadExecutor();
    /** Where tracked events are inserted, when set. */
    public core.Tracker.Delegate g;

    public d0_2(p_2 e) {
        this.e = e;
    }

    /** Tracks an event. */
    public void a(String event, Bundle data, String channel, tracking.TrackingInsert.Callback callback) {
        h.debug("track " + channel + " event " + event);
        callback.onInsert(data);
    }
}
