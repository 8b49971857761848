package app.vpn;

import storage.KeyValueStorage;

/** A transport filter kept in the SDK's storage. */
public class StorageTransportFilter implements TransportFilter {

    public final KeyValueStorage storage;
    public final com.anchorfree.sdk.q_2 settings;

    public StorageTransportFilter(KeyValueStorage storage, com.anchorfree.sdk.q_2 settings) {
        this.storage = storage;
        this.settings = settings;
    }
}
