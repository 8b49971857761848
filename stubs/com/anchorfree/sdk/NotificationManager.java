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

        public NotificationContent(String title, String message, int smallIconId, String channelId,
                                   PendingIntent contentIntent, Bitmap largeIcon) {
            this.title = title;
            this.message = message;
            this.smallIconId = smallIconId;
            this.channelId = channelId;
            this.contentIntent = contentIntent;
            this.largeIcon = largeIcon;
        }
    }

    public final logging.Logger logger = new logging.Logger("NotificationManager");
    public final Context context;
    public final RemoteConfigChecker remoteConfigChecker;
    public final app.vpn.NotificationServiceBinder serviceBinder;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public NotificationManager(Context context, RemoteConfigChecker remoteConfigChecker,
                               app.vpn.NotificationServiceBinder serviceBinder) {
        this.context = context;
        this.remoteConfigChecker = remoteConfigChecker;
        this.serviceBinder = serviceBinder;
    }
}
