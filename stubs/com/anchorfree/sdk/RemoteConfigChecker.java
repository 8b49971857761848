package com.anchorfree.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Tells, per carrier, which VPN state to show, and whether a carrier has a remote config. */
public class RemoteConfigChecker {

    /** The known carriers. */
    public interface ClientSource {
        bolts.Task getClients();
    }

    /** The stored remote configs per carrier. */
    public interface ConfigStorage {
        List<?> getConfigs(String carrierId);
    }

    /** The store of remote configs. */
    public static class ConfigStore {
        public final ConfigStorage storage;

        public ConfigStore(ConfigStorage storage) {
            this.storage = storage;
        }
    }

    /** The last state seen per carrier. */
    public static class States {
        public final Map<String, com.anchorfree.vpnsdk.vpnservice.VpnState> byCarrier = new ConcurrentHashMap<>();

        public com.anchorfree.vpnsdk.vpnservice.VpnState get(String carrierId) {
            return byCarrier.get(carrierId);
        }
    }

    /** Whether the CnL mode is on (a task of Boolean). */
    public interface EnabledSource {
        bolts.Task isEnabled();
    }

    public static final logging.Logger logger = new logging.Logger("RemoteConfigChecker");

    public final EventBus eventBus;
    public final EnabledSource enabledSource;
    public final States states = new States();
    public final Executor executor;
    public final ClientSource clientSource;
    public final ConfigStore configStore;

    public RemoteConfigChecker(EventBus eventBus, EnabledSource enabledSource, Executor executor,
                               ClientSource clientSource, ConfigStore configStore) {
        this.eventBus = eventBus;
        this.enabledSource = enabledSource;
        this.executor = executor;
        this.clientSource = clientSource;
        this.configStore = configStore;
    }
}
