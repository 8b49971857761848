// Stand-in for the tracking backend: events are logged and handed to the callback; nothing is sent.
package com.anchorfree.sdk;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class d0_2 {

    public static final p3.h_2 h = new p3.h_2("Tracker");

    public final TrackingReporter e;
    public final Executor f = Executors.newSingleThreadExecutor();
    /** Where tracked events are inserted, when set. */
    public k3.m_2.a_2 g;

    public d0_2(TrackingReporter e) {
        this.e = e;
    }

    /** Tracks an event. */
    public void a(String event, Bundle data, String channel, w2.k_2.a_2 callback) {
        h.debug("track " + channel + " event " + event);
        callback.a(data);
    }
}
