package com.anchorfree.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Shows the VPN state in a notification, through the notification service. */
public class k0_2 {

    /** The content of one notification. */
    public static class a_2 {
        public final String a;
        public final String b;
        public final int c;
        public final String d;
        public final PendingIntent e;
        public final Bitmap f;

        public a_2(String a, String b, int c, String d, PendingIntent e, Bitmap f) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
        }
    }

    public final p3.h_2 a = new p3.h_2("NotificationManager");
    public final Context b;
    public final RemoteConfigChecker c;
    public final app.vpn.NotificationServiceBinder e;
    public final Executor f = Executors.newSingleThreadExecutor();

    public k0_2(Context b, RemoteConfigChecker c, app.vpn.NotificationServiceBinder e) {
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
