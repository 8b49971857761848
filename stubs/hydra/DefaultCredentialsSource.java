package hydra;

import com.google.gson.Gson;
import storage.KeyValueStorage;

/**
 * The credentials source used when the deps config names none.
 */
public class DefaultCredentialsSource implements credentials.CredentialsSourceFactory {
    public final com.anchorfree.sdk.z_2 api;
    public final Gson converter;
    public final com.anchorfree.sdk.u_2 messaging;
    public final KeyValueStorage storage;

    public DefaultCredentialsSource(com.anchorfree.sdk.z_2 api, Gson converter,
                                    com.anchorfree.sdk.u_2 messaging, KeyValueStorage storage) {
        this.api = api;
        this.converter = converter;
        this.messaging = messaging;
        this.storage = storage;
    }
}
