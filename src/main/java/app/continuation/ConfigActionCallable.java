/*
 * Bundles five unrelated actions into one Callable. Each constructor stores a target, an argument
 * and a kind code, and call() casts target and argument back to that constructor's types before
 * running the matching branch. The branches decide whether stored credentials may be reused for a
 * connection request, save a transport list, pass a VPN state to listeners, query a transport
 * registry by name, or put a controller into the connecting state and attach its listeners. The
 * kind must match the types stored with it, or the casts in call() throw ClassCastException.
 */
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
import dispatch.StateDispatcher;
import logging.Logger;
import session.VpnStartParams;
import transport.TransportRegistry;

/**
 * Each instance does one job, chosen when it is built. call() takes no input, so its result
 * depends only on target, argument and the state those objects hold when it runs.
 */
public final class ConfigActionCallable implements Callable {

    /**
     * Object the chosen action reads or changes. Its real type is the one the constructor took,
     * and call() casts it back to that type.
     */
    public final Object target;

    /**
     * Second input of the action: connection params, a transport list, a VPN state, a transport
     * name or start params, depending on kind.
     */
    public final Object argument;

    /**
     * Kind 0: call() returns the client's cached credentials if they still fit params; otherwise
     * it clears them and returns null.
     */
    public ConfigActionCallable(PartnerApiClient target, ConnectionParams params) {
        kind = 0;
        this.target = target;
        this.argument = params;
    }

    /**
     * Kind 1: call() stores the transports as JSON, then notifies the storage.
     */
    public ConfigActionCallable(SessionInfoStorage target, List transports) {
        kind = 1;
        this.target = target;
        this.argument = transports;
    }

    /**
     * Kind 2: call() hands vpnState to the dispatcher's listeners in list order and returns null.
     */
    public ConfigActionCallable(StateDispatcher target, com.anchorfree.vpnsdk.vpnservice.VpnState vpnState) {
        kind = 2;
        this.target = target;
        this.argument = vpnState;
    }

    /**
     * Kind 3: call() returns whatever the service's transport registry reports for this name.
     */
    public ConfigActionCallable(com.anchorfree.vpnsdk.vpnservice.VpnServiceBinder target, String name) {
        kind = 3;
        this.target = target;
        this.argument = name;
    }

    /**
     * Kind 4 runs in the default branch of call(), so any kind other than 0 to 3 also lands there.
     */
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
                com.anchorfree.sdk.CredentialsGate connectionGate = ((PartnerApiClient) target).connectionGate;
                ConnectionParams params = (ConnectionParams) argument;

                // Read under the same carrierKey-wrapped REQ_COUNTRY key that the store step in
                // CredentialsContinuation writes.
                String storedCountry = connectionGate.settings.getString(connectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.REQ_COUNTRY"), "");

                // Country and private group are joined with no separator. For example, country
                // "de" and group "g1" give "deg1", and that string must equal the stored value.
                String requestedCountry = params.getCountry().concat(params.getPrivateGroup());

                // A missing version reads as 3, so an entry saved without a version still passes.
                // The store step always writes 3.
                boolean versionMatches = connectionGate.settings.getLong(connectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.VERSION"), 3L) == 3L;

                boolean countryMatches = requestedCountry.equals(storedCountry);

                // Cached credentials are only reused for the same country/group, transport and storage version.
                boolean isValid = false;

                if (countryMatches) {
                    boolean transportMatches = false;

                    String transportId = connectionGate.settings.getString(connectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.CONNECTION_TYPE"), "");
                    if (!TextUtils.isEmpty(transportId)) {
                        ConnectionType storedType;
                        // Maps the stored id back to a ConnectionType. "hydra-tcp" and any
                        // unknown id both give HYDRA_TCP. An empty id skips this and leaves
                        // transportMatches false.
                        switch (transportId) {
                            case "openvpn-udp":
                                storedType = ConnectionType.OPENVPN_UDP;
                                break;
                            case "openvpn-tcp":
                                storedType = ConnectionType.OPENVPN_TCP;
                                break;
                            case "openvpn":
                                storedType = ConnectionType.OPENVPN_AUTO;
                                break;
                            case "hydra-tcp":
                            default:
                                storedType = ConnectionType.HYDRA_TCP;
                        }
                        // storedType is always one of the four mapped types, so a requested type
                        // outside those four can never match.
                        transportMatches = params.getConnectionType().equals(storedType);
                    }

                    // Stored credentials are reused only when the country/group matches, the
                    // transport matches, hasValidCredentials() holds and the version check passes.
                    if (transportMatches && connectionGate.hasValidCredentials() && versionMatches) {
                        isValid = true;
                    }
                }

                // Logs every input of the decision before acting on it, so the log shows why
                // credentials were kept or reset.
                com.anchorfree.sdk.CredentialsGate.logger.debug("Load creds connection_type:" + params.getConnectionType() + " stored country: " + storedCountry +
                        " reqCountry: " + requestedCountry +
                        " version:" + versionMatches +
                        " valid: " + isValid
                );

                // getCredentials()'s result is returned only for a valid match. Otherwise
                // resetCredentials() runs and null
                // is returned.
                if (isValid) {
                    return connectionGate.getCredentials();
                } else {
                    connectionGate.resetCredentials();
                    return null;
                }
            case 1:
                SessionInfoStorage storage = (SessionInfoStorage) target;
                List transportList = (List) argument;
                // The transport list is stored as JSON under "sdk:config:extra:transports"
                // before storage.onTransportsChanged() runs.
                String json = storage.jsonConverter.toJson(transportList);
                PrefsStore.Editor editor = (PrefsStore.Editor) storage.settings.edit();
                editor.putString("sdk:config:extra:transports", json);
                editor.apply();
                storage.onTransportsChanged();
                return null;

            case 2:
                StateDispatcher dispatcher = (StateDispatcher) target;
                com.anchorfree.vpnsdk.vpnservice.VpnState vpnState = (com.anchorfree.vpnsdk.vpnservice.VpnState) argument;
                // Listeners run synchronously on the thread running call(). An exception from one
                // ends the loop, so the listeners after it are skipped.
                for (VpnStateListener listener : dispatcher.listeners) {
                    listener.onVpnStateChanged(vpnState);
                }
                return null;

            case 3:
                TransportRegistry registry = ((com.anchorfree.vpnsdk.vpnservice.VpnServiceBinder) target).service.transportRegistry;
                // Throws NullPointerException before any query if the service has no registry.
                Objects.requireNonNull(registry);
                return registry.query((String) argument);

            default:
                com.anchorfree.vpnsdk.vpnservice.VpnController controller = (com.anchorfree.vpnsdk.vpnservice.VpnController) target;
                VpnStartParams startParams = (VpnStartParams) argument;
                // The controller enters CONNECTING_VPN before any of its listeners are attached
                // below.
                controller.setState(com.anchorfree.vpnsdk.vpnservice.VpnState.CONNECTING_VPN, false);
                // The start params' settings become the controller's status settings for this
                // session.
                controller.status.settings = startParams.settings;
                Logger.printer.debug(controller.logger.tag, "subscribeToTransport");
                TransportRegistry transportRegistry = controller.transportRegistry;
                // If the registry or the control client is null, this throws after the state
                // change and the settings copy, and neither of those is undone.
                Objects.requireNonNull(transportRegistry);
                transportRegistry.subscribe(controller.transportListener);
                ControlClient controlClient = controller.controlClient;
                Objects.requireNonNull(controlClient);
                // The control listener is added straight to the client's listener list, while the
                // transport listener goes through subscribe.
                controlClient.listeners.add(controller.controlListener);
                return null;
        }
    }
}
