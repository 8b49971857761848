package hydra;

import com.google.gson.Gson;
import storage.KeyValueStorage;

/**
 * The credentials source used when the deps config names none.
 */
public class DefaultCredentialsSource implements credentials.CredentialsSourceFactory {
    public final com.anchorfree.sdk.CredentialsApi api;
    public final Gson converter;
    public final com.anchorfree.sdk.FcmHelper messaging;
    public final KeyValueStorage storage;

    public DefaultCredentialsSource(com.anchorfree.sdk.CredentialsApi api, Gson converter,
                                    com.anchorfree.sdk.FcmHelper messaging, KeyValueStorage storage) {
        this.api = api;
        this.converter = converter;
        this.messaging = messaging;
        this.storage = storage;
    }
}
