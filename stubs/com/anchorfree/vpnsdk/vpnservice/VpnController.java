// Stand-in for the VPN service's controller: it keeps the VPN state and the parts of a start; no tunnel is built.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.credentials.VpnStartCredentials;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** The VPN service's controller: keeps the state and the parts a start goes through. */
public class VpnController {

    /** The start status: the state, whether a start runs, and the start settings. */
    public static final class Status {
        public VpnState state = VpnState.IDLE;
        public boolean starting;
        /** The settings of the running start. */
        public Object settings;

        public VpnState getState() {
            return state;
        }

        public boolean isStarted() {
            return state == VpnState.CONNECTED;
        }

        public boolean isStarting() {
            return starting;
        }

        public void markStarting() {
            starting = true;
        }
    }

    /** Builds the tunnel configuration of a start. */
    public interface ConfigBuilder {
        TunnelConfig build(String serverId, String sessionKey, VpnStartCredentials credentials, Bundle extras, Object settings);

        void apply(TunnelConfig configuration);
    }

    /** Hears the tunnel configuration a start applies. */
    public interface ConfigListener {
        void onConfigApplied(TunnelConfig configuration);
    }

    /** Holds the service's context once the service runs. */
    public static final class ContextHolder {
        public Object context;
    }

    public final logging.Logger logger = new logging.Logger("VpnController");
    public final Status status = new Status();
    public final Executor executor = AFVpnService.serviceExecutor;
    public final VpnErrors errors = new VpnErrors();
    public final List<IVpnService.StateListener> listeners = new CopyOnWriteArrayList<>();
    public final bolts.Capture<Boolean> tunnelLostOnReconnect = new bolts.Capture<>(false);
    public final bolts.Capture<Boolean> tunnelLostOnNetworkChange = new bolts.Capture<>(false);
    public final ContextHolder serviceContext = new ContextHolder();
    public AFVpnService service;
    public bolts.Task startVpnTask;
    public bolts.TaskCompletionSource startCommands;
    public Object startArgument;
    public ConfigBuilder configBuilder;
    public ConfigListener configListener;
    public transport.TransportRegistry transportRegistry;
    public transport.TransportController transportController;
    public Object transport;
    public Object transportListener;
    public control.ControlClient controlClient;
    public control.ControlListener controlListener;
    public Object credentials;

    /** Keeps the commands of the start that runs now. */
    public void setStartCommands(bolts.TaskCompletionSource commands) {
        startCommands = commands;
    }

    public void setStartArgument(Object argument) {
        startArgument = argument;
    }

    /** Sets the state and tells the listeners. */
    public void setState(VpnState state, boolean fromError) {
        status.state = state;
        if (state == VpnState.IDLE || state == VpnState.CONNECTED || state == VpnState.ERROR) {
            status.starting = false;
        }
        for (IVpnService.StateListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    /** Stops after an error. */
    public void stopOnError(errors.VpnException error, app.control.StopCompletionCallback callback) {
        logger.error(error);
        setState(VpnState.IDLE, true);
    }
}
