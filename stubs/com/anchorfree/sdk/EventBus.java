package com.anchorfree.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands SDK events to the listeners. */
public class EventBus {

    public final List<app.vpn.EventListener> listeners = new CopyOnWriteArrayList<>();

    public void post(Object event) {
        for (app.vpn.EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
