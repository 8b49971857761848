package com.anchorfree.sdk;

import android.content.Context;

import java.util.concurrent.Executor;

/** Sends tracking through the app's tracker delegate, when one is set. */
public class TrackingHelper {

    public static final logging.Logger logger = new logging.Logger("TrackingHelper");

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
