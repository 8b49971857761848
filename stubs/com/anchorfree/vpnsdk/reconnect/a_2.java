package com.anchorfree.vpnsdk.reconnect;

/** Schedules reconnects. */
public class a_2 {

    /** Tells whether a network status calls for a reconnect. */
    public interface a_3 {
        boolean a(network.NetworkStatus status);
    }

    public final logging.Logger a = new logging.Logger("ReconnectManager");
    /** Whether a reconnect is scheduled. */
    public boolean k;
    public i3.i_2 i;
    public reconnect.ReconnectTask pending;

    /** Runs the scheduled reconnect. */
    public void k(reconnect.ReconnectTask task) {
        k = false;
        pending = task;
    }
}
