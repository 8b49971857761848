package app.continuation;

import com.anchorfree.sdk.PrefsStore;

import java.util.HashMap;
import java.util.Objects;

import api.ConnectionParams;
import api.ConnectionType;
import api.VerifyResponse;
import auth.Credentials;
import com.anchorfree.sdk.CredentialsGate;

/**
 * Kind 0 handles the result of loading stored credentials. Any other kind stores the credentials
 * produced by the completed task.
 */
public final class CredentialsContinuation implements bolts.Continuation {

    public final PartnerApiClient apiClient;
    public final ConnectionParams params;
    public final int kind;

    @Override
    public final Object then(bolts.Task task) {
        try {
            switch (kind) {

                case 0: {
                    Objects.requireNonNull(apiClient);

                    // Stored credentials are checked against "/user/verify" before use. With none
                    // stored, fresh credentials are requested via fetchCredentials.
                    if (task.getResult() != null) {
                        Credentials credentials = (Credentials) task.getResult();

                        HashMap<String, String> payload = new HashMap<>();

                        String value = credentials.getUsername();

                        // A missing username or password throws before any request is sent.
                        Objects.requireNonNull(value);
                        payload.put("username", value);

                        value = credentials.getPassword();

                        Objects.requireNonNull(value);
                        payload.put("password", value);

                        bolts.Task verifyTask = apiClient.request("/user/verify", payload, VerifyResponse.class);

                        // The verify result continues on apiClient.executor, then goes to
                        // ActionContinuation at once on the same thread.
                        return verifyTask.continueWith(new VpnTaskContinuation(credentials), apiClient.executor, null)
                                .continueWithTask(new ActionContinuation(apiClient, params));
                    } else {
                        return apiClient.fetchCredentials(params);
                    }
                }

                default: {
                    Objects.requireNonNull(apiClient);

                    // When the task is faulted, its error is rethrown and nothing is stored.
                    if (task.isFaulted()) {
                        throw task.getError();
                    }
                    CredentialsGate connectionGate = apiClient.connectionGate;

                    Credentials credentials = (Credentials) task.getResult();

                    ConnectionType connectionType;

                    String group;
                    // Null credentials throw before any key is written.
                    Objects.requireNonNull(credentials);
                    connectionType = params.getConnectionType();
                    group = params.getPrivateGroup();
                    Objects.requireNonNull(connectionGate);
                    com.anchorfree.sdk.CredentialsGate.logger.debug("Store creds connection_type:" + connectionType + " country: " + credentials.getCountry() + " reqCountry: " + connectionGate.requestedCountry + " privateGroup:" + group);
                    // All six values go through one editor, and editor.apply() is called only after
                    // the last one.
                    PrefsStore.Editor editor = (PrefsStore.Editor) connectionGate.settings.edit();
                    String key = connectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.EXP_DATE");

                    editor.putLong(key, credentials.getExpireTime());

                    key = connectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.CREDENTIALS");

                    editor.putString(key, connectionGate.jsonConverter.toJson(credentials));

                    key = connectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.COUNTRY");

                    editor.putString(key, credentials.getCountry());

                    key = connectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.REQ_COUNTRY");

                    // REQ_COUNTRY holds the gate's requestedCountry, not the credentials' country.
                    // On load it is compared with country + private group, so reuse works only if
                    // requestedCountry is kept in that same form.
                    editor.putString(key, connectionGate.requestedCountry);

                    key = connectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.VERSION");

                    // Writes 3 directly, matching the == 3 check made when credentials are loaded.
                    editor.values.put(key, 3L);
                    key = connectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.CONNECTION_TYPE");

                    // The loader maps this id back to a ConnectionType. An id it does not list is
                    // read back as HYDRA_TCP.
                    editor.putString(key, connectionType.value);
                    editor.apply();
                    // The credentials pass on unchanged to the next continuation.
                    return task.getResult();
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the task leave then() without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public CredentialsContinuation(PartnerApiClient owner, ConnectionParams params, int kind) {
        this.kind = kind;
        this.apiClient = owner;
        this.params = params;
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The declared return type exists only so callers can write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
