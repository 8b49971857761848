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

    public final logging.Logger logger = new logging.Logger("AFVpnService");
    /** Completes once the service is initialized. */
    public final bolts.TaskCompletionSource initialized = new bolts.TaskCompletionSource<>();
    public com.anchorfree.vpnsdk.reconnect.ReconnectManager reconnectManager;
    public NotificationHelper notificationHelper;
    public transport.TransportRegistry transportRegistry;
    /** A value the binder hands out when asked (VpnTaskCallable kind 5). */
    public final bolts.Capture<Object> binderValue = new bolts.Capture<>(null);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public bolts.Task initialize() {
        initialized.trySetResult(null);
        return initialized.getTask();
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
