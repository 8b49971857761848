package com.anchorfree.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Shows the VPN state in a notification, through the notification service. */
public class NotificationManager {

    /** The content of one notification. */
    public static class NotificationContent {
        public final String title;
        public final String message;
        public final int smallIconId;
        public final String channelId;
        public final PendingIntent contentIntent;
        public final Bitmap largeIcon;

        public NotificationContent(String a, String b, int c, String d, PendingIntent e, Bitmap f) {
            this.title = a;
            this.message = b;
            this.smallIconId = c;
            this.channelId = d;
            this.contentIntent = e;
            this.largeIcon = f;
        }
    }

    public final p3.h_2 logger = new p3.h_2("NotificationManager");
    public final Context context;
    public final RemoteConfigChecker remoteConfigChecker;
    public final app.vpn.NotificationServiceBinder serviceBinder;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public NotificationManager(Context b, RemoteConfigChecker c, app.vpn.NotificationServiceBinder e) {
        this.context = b;
        this.remoteConfigChecker = c;
        this.serviceBinder = e;
    }
}
