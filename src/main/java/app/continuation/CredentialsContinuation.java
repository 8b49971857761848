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
public final class CredentialsContinuation implements bolts.Continuation{

        public final  PartnerApiClient owner;
        public final  ConnectionParams params;
        public final  int kind;


        @Override
        public final  Object then(bolts.Task $completedTask) {
            try {
            switch (kind) {

                case 0: {
                    PartnerApiClient apiClient = owner;
                    ConnectionParams params = this.params;
                    Objects.requireNonNull(apiClient);

                    // Stored credentials are checked against "/user/verify" before use. With none
                    // stored, fresh credentials are requested via fetchCredentials.
                    if ($completedTask.getResult() != null) {
                        Credentials tempCredentials = (Credentials) $completedTask.getResult();


                        HashMap<String, String> z = new HashMap<>();

                        String field = tempCredentials.getUsername();

                        // A missing username or password throws before any request is sent.
                        Objects.requireNonNull(field);
                        z.put("username", field);

                        field = tempCredentials.getPassword();

                        Objects.requireNonNull(field);
                        z.put("password", field);

                        bolts.Task verifyTask = apiClient.request("/user/verify", z, VerifyResponse.class);

                        // The verify result continues on apiClient.executor, then goes to
                        // ActionContinuation at once on the same thread.
                        return verifyTask.continueWith(new VpnTaskContinuation(tempCredentials), apiClient.executor, null)
                                .continueWithTask(new ActionContinuation(apiClient, params));
                    } else {
                        return apiClient.fetchCredentials(params);
                    }
                }


                default: {
                    PartnerApiClient apiClient = owner;
                    ConnectionParams params = this.params;
                    Objects.requireNonNull(apiClient);

                    // When o() holds, k() is rethrown and nothing is stored.
                    if ($completedTask.isFaulted()) {
                        throw $completedTask.getError();
                    }
                    CredentialsGate connectionGate = apiClient.connectionGate;

                    Credentials credentials = (Credentials) $completedTask.getResult();


                    ConnectionType connectionType;

                    String group;
                    // Null credentials throw before any key is written.
                    Objects.requireNonNull(credentials, (String) null);
                    connectionType = params.getConnectionType();
                    group = params.getPrivateGroup();
                    com.anchorfree.sdk.CredentialsGate coreConnectionGate = connectionGate;
                    Objects.requireNonNull(coreConnectionGate);
                    com.anchorfree.sdk.CredentialsGate.logger.debug("Store creds connection_type:" + connectionType + " country: " + credentials.getCountry() + " reqCountry: " + coreConnectionGate.requestedCountry + " privateGroup:" + group);
                    // All six values go through one editor, and editor.apply() is called only after
                    // the last one.
                    PrefsStore.Editor editor = (PrefsStore.Editor) coreConnectionGate.settings.edit();
                    String key = coreConnectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.EXP_DATE");

                    editor.putLong(key, credentials.getExpireTime());

                    key = coreConnectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.CREDENTIALS");

                    editor.putString(key, coreConnectionGate.jsonConverter.toJson(credentials));

                    key = coreConnectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.COUNTRY");

                    editor.putString(key, credentials.getCountry());

                    key = coreConnectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.REQ_COUNTRY");

                    // REQ_COUNTRY holds the gate's requestedCountry, not the credentials' country.
                    // On load it is compared with country + private group, so reuse works only if
                    // requestedCountry is kept in that same form.
                    editor.putString(key, coreConnectionGate.requestedCountry);

                    key = coreConnectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.VERSION");

                    // Writes 3 directly, matching the == 3 check made when credentials are loaded.
                    editor.values.put(key, 3L);
                    key = coreConnectionGate.carrierKey("com.anchorfree.hydrasdk.credentials.CONNECTION_TYPE");

                    // The loader maps this id back to a ConnectionType. An id it does not list is
                    // read back as HYDRA_TCP.
                    editor.putString(key, connectionType.value);
                    editor.apply();
                    // The credentials pass on unchanged to the next continuation.
                    return $completedTask.getResult();
                }
            }
            } catch (Throwable thrown) {
                // Lets checked exceptions from the task leave a() without being wrapped.
                throw sneakyThrow(thrown);
            }
        }



        public CredentialsContinuation(PartnerApiClient owner, ConnectionParams params, int kind) {
            this.kind = kind;
            this.owner = owner;
            this.params = params;

    }

        // Rethrows checked exceptions without wrapping them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Never returns normally. The declared return type exists only so callers can write
            // "throw sneakyThrow(...)".
            throw (T) thrown;
        }
}
