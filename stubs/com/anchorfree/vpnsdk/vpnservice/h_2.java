// Stand-in for the VPN service's controller: it keeps the VPN state and the parts of a start; no tunnel is built.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** The VPN service's controller: keeps the state and the parts a start goes through. */
public class h_2 {

    /** The start status: the state, whether a start runs, and the start settings. */
    public static final class Status {
        public j_2 state = j_2.IDLE;
        public boolean starting;
        /** The settings of the running start. */
        public Object d;

        public j_2 a() {
            return state;
        }

        public boolean b() {
            return state == j_2.CONNECTED;
        }

        public boolean c() {
            return starting;
        }

        public void d() {
            starting = true;
        }
    }

    /** Builds the tunnel configuration of a start. */
    public interface ConfigBuilder {
        i3.r_2 a(String serverId, String sessionKey, s3.a_2 credentials, Bundle extras, Object settings);

        void c(i3.r_2 configuration);
    }

    /** Hears the tunnel configuration a start applies. */
    public interface ConfigListener {
        void j(i3.r_2 configuration);
    }

    /** Holds the service's context once the service runs. */
    public static final class ContextRef {
        public Object f_4;
    }

    public final logging.Logger f = new logging.Logger("VpnController");
    public final Status g = new Status();
    public final Executor k = AFVpnService.serviceExecutor;
    public final i_2 h = new i_2();
    public final List<f_2.StateListener> listeners = new CopyOnWriteArrayList<>();
    public final bolts.Capture<Boolean> r = new bolts.Capture<>(false);
    public final bolts.Capture<Boolean> s = new bolts.Capture<>(false);
    public final ContextRef E = new ContextRef();
    public AFVpnService t;
    public bolts.Task x;
    public bolts.TaskCompletionSource startCommands;
    public Object startArgument;
    public ConfigBuilder u;
    public ConfigListener C;
    public transport.TransportRegistry v;
    public transport.TransportController n;
    public Object m;
    public Object p;
    public control.ControlClient D;
    public control.ControlListener q;
    public Object w;

    /** Keeps the commands of the start that runs now. */
    public void h(bolts.TaskCompletionSource commands) {
        startCommands = commands;
    }

    public void i(Object argument) {
        startArgument = argument;
    }

    /** Sets the state and tells the listeners. */
    public void e(j_2 state, boolean fromError) {
        g.state = state;
        if (state == j_2.IDLE || state == j_2.CONNECTED || state == j_2.ERROR) {
            g.starting = false;
        }
        for (f_2.StateListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    /** Stops after an error. */
    public void f(errors.VpnException error, app.control.StopCompletionCallback callback) {
        f.error(error);
        e(j_2.IDLE, true);
    }
}
