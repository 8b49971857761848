// Stand-in for the tracking backend: events are logged and handed to the callback; nothing is sent.
package com.anchorfree.sdk;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Tracker {

    public static final logging.Logger logger = new logging.Logger("Tracker");

    public final TrackingReporter reporter;
    public final Executor executor = Executors.newSingleThreadExecutor();
    /** Where tracked events are inserted, when set. */
    public core.Tracker.Delegate delegate;

    public Tracker(TrackingReporter reporter) {
        this.reporter = reporter;
    }

    /** Tracks an event. */
    public void track(String event, Bundle data, String channel, tracking.TrackingInsert.Callback callback) {
        logger.debug("track " + channel + " event " + event);
        callback.onInsert(data);
    }
}
