package com.anchorfree.sdk;

import android.content.Context;

import java.util.concurrent.Executor;

/** Sends tracking through the app's tracker delegate, when one is set. */
public class TrackingHelper {

    public static final p3.h_2 logger = new p3.h_2("TrackingHelper");

    public final Context context;
    public final TrackingReporter reporter;
    public final Executor executor;
    public core.Tracker.Delegate delegate;

    public TrackingHelper(Context context, TrackingReporter reporter, Executor executor) {
        this.context = context;
        this.reporter = reporter;
        this.executor = executor;
    }
}
