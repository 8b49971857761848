// Stand-in for the VPN service: no tunnel is built; the service runs in the app's process and its one binder (VpnServiceBinder) keeps and reports the VPN state.
package com.anchorfree.vpnsdk.vpnservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AFVpnService extends Service {

    public static final Executor serviceExecutor = Executors.newSingleThreadExecutor();

    /** The in-process binder; the remote VPN client takes it directly instead of binding. */
    public static final VpnServiceBinder binder = new VpnServiceBinder(null, new VpnController());

    public final p3.h_2 logger = new p3.h_2("AFVpnService");
    /** Completes once the service is initialized. */
    public final h1.t_2 initialized = new h1.t_2(1);
    public com.anchorfree.vpnsdk.reconnect.ReconnectManager reconnectManager;
    public NotificationHelper notificationHelper;
    public transport.TransportRegistry transportRegistry;
    /** A value the binder hands out when asked (VpnTaskCallable kind 5). */
    public final y1.g_2<Object> binderValue = new y1.g_2<>(null);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public y1.j_2 initialize() {
        initialized.g(null);
        return initialized.f_4;
    }

    /** The start arguments kept for an always-on start; the stand-in keeps none. */
    public arguments.StartArguments getStartArguments() {
        return null;
    }

    /** Marks the service as running in the foreground. */
    public void markForeground() {
        logger.debug("in foreground");
    }
}
