package com.anchorfree.vpnsdk.reconnect;

/** Reconnects after a captive portal, up to a number of attempts. */
public class CaptivePortalReconnectionHandler {

    public final int attempts;

    public CaptivePortalReconnectionHandler(int attempts) {
        this.attempts = attempts;
    }
}
