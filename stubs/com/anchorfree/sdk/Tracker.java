// Stand-in for the tracking backend: events are logged and handed to the callback; nothing is sent.
package com.anchorfree.sdk;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Tracker {

    public static final p3.h_2 logger = new p3.h_2("Tracker");

    public final TrackingReporter reporter;
    public final Executor executor = Executors.newSingleThreadExecutor();
    /** Where tracked events are inserted, when set. */
    public k3.m_2.a_2 delegate;

    public Tracker(TrackingReporter reporter) {
        this.reporter = reporter;
    }

    /** Tracks an event. */
    public void track(String event, Bundle data, String channel, w2.k_2.a_2 callback) {
        logger.debug("track " + channel + " event " + event);
        callback.a(data);
    }
}
