package com.anchorfree.vpnsdk.vpnservice;

import android.content.Context;

/**
 * Notification helper of the VPN service: holds the context notifications are built with.
 */
public class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
