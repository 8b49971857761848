package com.anchorfree.vpnsdk.reconnect;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Schedules reconnects: keeps reconnect listeners and the scheduled reconnect. */
public class ReconnectManager {

    /** Tells whether a network status calls for a reconnect. */
    public interface NetworkFilter {
        boolean accepts(network.NetworkStatus status);
    }

    public final logging.Logger logger = new logging.Logger("ReconnectManager");
    /** Whether a reconnect is scheduled. */
    public boolean reconnectionScheduled;
    public ReconnectNotificationConfig notificationConfig;
    public reconnect.ReconnectTask pending;
    public final List<recovery.ReconnectListener> listeners = new CopyOnWriteArrayList<>();
    public recovery.ReconnectListener scheduled;

    public void addListener(recovery.ReconnectListener listener) {
        listeners.add(listener);
    }

    public void schedule(recovery.ReconnectListener listener, boolean now, recovery.ReconnectCallback callback) {
        scheduled = listener;
    }

    /** Runs the scheduled reconnect. */
    public void reconnect(reconnect.ReconnectTask task) {
        reconnectionScheduled = false;
        pending = task;
    }
}
