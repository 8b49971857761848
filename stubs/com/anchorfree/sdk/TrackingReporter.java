package com.anchorfree.sdk;

/** p_2 under its long name. */
public class TrackingReporter extends p_2 {

    public TrackingReporter(q_2 a) {
        super(a);
    }
}
