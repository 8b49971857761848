// Stand-in for the VPN service: no tunnel is built; the service runs in the app's process and its one binder (g_2) keeps and reports the VPN state.
package com.anchorfree.vpnsdk.vpnservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AFVpnService extends Service {

    public static final Executor serviceExecutor = Executors.newSingleThreadExecutor();
    public static final Executor B = serviceExecutor;

    /** The in-process binder; the remote VPN client takes it directly instead of binding. */
    public static final g_2 binder = new g_2(null, new h_2());

    public final logging.Logger f = new logging.Logger("AFVpnService");
    /** Completes once the service is initialized. */
    public final bolts.TaskCompletionSource z = new bolts.TaskCompletionSource<>();
    public com.anchorfree.vpnsdk.reconnect.a_2 q;
    public d3.e_2 i;
    public transport.TransportRegistry r;
    public final bolts.Capture<Object> o = new bolts.Capture<>(null);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public bolts.Task initialize() {
        z.trySetResult(null);
        return z.getTask();
    }

    /** The start arguments kept for an always-on start; the stand-in keeps none. */
    public arguments.StartArguments h() {
        return null;
    }

    /** Marks the service as running in the foreground. */
    public void d() {
        f.debug("in foreground");
    }
}
