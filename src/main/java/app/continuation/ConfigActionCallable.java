package app.continuation;

import android.text.TextUtils;

import com.anchorfree.sdk.SessionInfoStorage;
import com.anchorfree.sdk.PrefsStore;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import api.ConnectionParams;
import api.ConnectionType;
import callback.VpnStateListener;
import control.ControlClient;
import control.ControlListener;
import dispatch.StateDispatcher;
import logging.Logger;
import session.VpnStartParams;
import transport.TransportRegistry;

/**
 * Each constructor fixes both kind and the type of argument, and call() casts both back by kind.
 * Keep the three in step.
 */
public final class ConfigActionCallable implements Callable {

        public final Object target;

        public final Object argument;

        public ConfigActionCallable(PartnerApiClient target, ConnectionParams params) {
            kind = 0;
            this.target = target;
            this.argument = params;
        }


        public ConfigActionCallable(SessionInfoStorage target, List transports) {
            kind = 1;
            this.target = target;
            this.argument = transports;
        }

        public ConfigActionCallable(StateDispatcher target, com.anchorfree.vpnsdk.vpnservice.VpnState vpnState) {
            kind = 2;
            this.target = target;
            this.argument = vpnState;
        }

        public ConfigActionCallable(com.anchorfree.vpnsdk.vpnservice.VpnServiceBinder target, String name) {
            kind = 3;
            this.target = target;
            this.argument = name;
        }

        public ConfigActionCallable(com.anchorfree.vpnsdk.vpnservice.VpnController target, VpnStartParams params) {
            kind = 4;
            this.target = target;
            this.argument = params;
        }

        // Selects which action call() performs on the target.
        public final int kind;

        @Override
        public final Object call() {
            switch (kind) {

                case 0:
                    com.anchorfree.sdk.CredentialsGate coreConnectionGate = ((PartnerApiClient) target).connectionGate;
                    ConnectionParams p = (ConnectionParams) argument;

                    // A missing key reads as "".
                    String stored = coreConnectionGate.settings.getString(coreConnectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.REQ_COUNTRY"), "");

                    // Country and private group are joined with no separator, e.g. "de" + "team"
                    // gives "deteam". concat throws if the group is null.
                    String requestedForCarrier = p.getCountry().concat(p.getPrivateGroup());

                    // True only when the stored value equals 3. A missing key defaults to 3, so it
                    // also counts as true.
                    boolean version3plus = coreConnectionGate.settings.getLong(coreConnectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.VERSION"), 3L) == 3L;


                    boolean carriersEquals = requestedForCarrier.equals(stored);

                    // Cached credentials are only reused for the same country/group, transport and storage version.
                    boolean isValid = false;

                    if (carriersEquals) {
                        boolean currentTransportEquals = false;

                        String transport = coreConnectionGate.settings.getString(coreConnectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.CONNECTION_TYPE"), "");
                        if (!TextUtils.isEmpty(transport)) {
                            ConnectionType transport1;
                            // Maps the stored id back to a ConnectionType. "hydra-tcp" and any
                            // unknown id both give HYDRA_TCP. An empty id skips this and leaves
                            // currentTransportEquals false.
                            switch (transport) {
                                case "openvpn-udp":
                                    transport1 = ConnectionType.OPENVPN_UDP;
                                    break;
                                case "openvpn-tcp":
                                    transport1 = ConnectionType.OPENVPN_TCP;
                                    break;
                                case "openvpn":
                                    transport1 = ConnectionType.OPENVPN_AUTO;
                                    break;
                                case "hydra-tcp":
                                default:
                                    transport1 = ConnectionType.HYDRA_TCP;
                            }
                            currentTransportEquals = p.getConnectionType().equals(transport1);
                        }

                        // Stored credentials are reused only when the country/group matches, the
                        // transport matches, hasValidCredentials() holds and the version check passes.
                        if (currentTransportEquals && coreConnectionGate.hasValidCredentials() && version3plus) {
                            isValid = true;
                        }
                    }

                    com.anchorfree.sdk.CredentialsGate.logger.debug("Load creds connection_type:" + p.getConnectionType() + " stored country: " + stored +
                            " reqCountry: " + requestedForCarrier +
                            " version:" + version3plus +
                            " valid: " + isValid

                    );


                    // getCredentials()'s result is returned only for a valid match. Otherwise
                    // resetCredentials() runs and null
                    // is returned.
                    if (isValid) {
                        return coreConnectionGate.getCredentials();
                    } else {
                        coreConnectionGate.resetCredentials();
                        return null;
                    }
                case 1:
                    SessionInfoStorage session = (SessionInfoStorage) target;
                    List transportList = (List) argument;
                    // The transport list is stored as JSON under "sdk:config:extra:transports"
                    // before session.onTransportsChanged() runs.
                    String json = session.jsonConverter.toJson(transportList);
                    PrefsStore.Editor editor = (PrefsStore.Editor) session.settings.edit();
                            editor.putString("sdk:config:extra:transports", json);
                            editor.apply();
                            session.onTransportsChanged();
                    return null;

                case 2:
                    StateDispatcher connectionStatusMachine = (StateDispatcher) target;
                    com.anchorfree.vpnsdk.vpnservice.VpnState vpnState = (com.anchorfree.vpnsdk.vpnservice.VpnState) argument;
                    // Listeners are notified in iteration order on the calling thread. A listener
                    // that throws stops the rest and fails the call.
                    for (VpnStateListener c : connectionStatusMachine.listeners) {
                        c.onVpnStateChanged(vpnState);
                    }
                    return null;

                case 3:
                    TransportRegistry r = ((com.anchorfree.vpnsdk.vpnservice.VpnServiceBinder) target).service.transportRegistry;
                    // NullPointerException if no registry is set.
                    Objects.requireNonNull(r, (String) null);
                    return r.query((String) argument);

                default:
                    // Kind 4 only. The state is set to CONNECTING_VPN and settings are copied
                    // before subscribing. If the control client is null, the exception comes after
                    // the transport subscription has already been made.
                    com.anchorfree.vpnsdk.vpnservice.VpnController c = (com.anchorfree.vpnsdk.vpnservice.VpnController) target;
                    VpnStartParams transportParams = (VpnStartParams) (argument);
                            c.setState(com.anchorfree.vpnsdk.vpnservice.VpnState.CONNECTING_VPN, false);
                            c.status.settings = transportParams.settings;
                            Logger.printer.debug(c.logger.tag, "subscribeToTransport");
                    TransportRegistry transportRegistry = c.transportRegistry;
                    Objects.requireNonNull(transportRegistry, (String) null);
                            transportRegistry.subscribe(c.transportListener);
                    ControlClient controlClient = c.controlClient;
                    Objects.requireNonNull(controlClient, (String) null);
                    ControlListener controlListener = c.controlListener;
                    controlClient.listeners.add(controlListener);
                    return null;
            }
        }
}
