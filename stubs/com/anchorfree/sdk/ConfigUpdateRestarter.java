package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

/** Restarts a carrier's session with its last config when the carrier's remote config changes. */
public class ConfigUpdateRestarter {

    /** The restart step: hands the last session config, marked "a_network", to the client. */
    public static class RestartStep {
        public final ConfigUpdateRestarter restarter;

        public RestartStep(ConfigUpdateRestarter restarter) {
            this.restarter = restarter;
        }
    }

    public final VpnClient vpnClient;

    public ConfigUpdateRestarter(VpnClient vpnClient) {
        this.vpnClient = vpnClient;
    }

    public static void onRemoteConfigEvent(ConfigUpdateRestarter restarter, ClientInfo clientInfo, RemoteConfigLoader loader, Object event) {
        if (event instanceof vpn.ConfigUpdatedEvent) {
            restarter.vpnClient.sessionInfoStorage.loadLastStartConfig().continueWith(new app.continuation.TaskContinuation(new RestartStep(restarter)), restarter.vpnClient.callbackExecutor, null);
        }
    }
}
