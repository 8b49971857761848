package com.anchorfree.vpnsdk.reconnect;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps reconnect listeners and the scheduled reconnect. */
public class ReconnectManager {

    public final List<recovery.ReconnectListener> listeners = new CopyOnWriteArrayList<>();
    public recovery.ReconnectListener scheduled;

    public void addListener(recovery.ReconnectListener listener) {
        listeners.add(listener);
    }

    public void schedule(recovery.ReconnectListener listener, boolean now, recovery.ReconnectCallback callback) {
        scheduled = listener;
    }
}
