/*
 * A filter backed by two stores given at construction, a key-value storage and the SDK settings,
 * both kept in final fields.
 */
package app.vpn;

import storage.KeyValueStorage;

/** A transport filter kept in the SDK's storage. */
public class StorageTransportFilter implements TransportFilter {

    public final KeyValueStorage storage;
    public final com.anchorfree.sdk.SettingsStore settings;

    public StorageTransportFilter(KeyValueStorage storage, com.anchorfree.sdk.SettingsStore settings) {
        this.storage = storage;
        this.settings = settings;
    }
}
