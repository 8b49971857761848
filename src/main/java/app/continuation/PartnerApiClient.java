/*
 * Turns backend calls into bolts tasks. request posts params through NetworkClient to the base URL
 * the provider gives at call time. ResponseCallback then completes the task with the raw answer, a
 * Gson-parsed object or an error. Token reads use a TokenStore over connectionGate's settings and
 * run on executor. fetchCredentials chains the token task into three continuations on that same
 * executor, and prepare and retryProvide also start from loadToken.
 */
package app.continuation;

import com.anchorfree.partner.api.ClientInfo;

import java.util.Map;
import java.util.concurrent.Executor;

import api.VerifyResponse;
import completion.CompletionCallback;
import errors.VpnException;
import http.NetworkClient;
import network.BaseUrlProvider;
import com.anchorfree.sdk.AuthTokenSource;

/** The partner API client. */
public class PartnerApiClient {

    /**
     * Completes the task with the answer: the raw VerifyResponse when type is null, else its body
     * read as type. An error completes the task with that error.
     */
    public static class ResponseCallback<T> implements CompletionCallback<VerifyResponse> {
        public final Object urlProvider;
        public final String url;
        public final bolts.TaskCompletionSource completion;
        public final Class<T> type;

        public ResponseCallback(Object urlProvider, String url, bolts.TaskCompletionSource holder, Class<T> type) {
            this.urlProvider = urlProvider;
            this.url = url;
            this.completion = holder;
            this.type = type;
        }

        @Override
        public void success(VerifyResponse response) {
            try {
                // Gson throws a RuntimeException such as JsonSyntaxException when the body does
                // not match type. It is caught here, so the task ends faulted instead of the
                // exception escaping the callback. Example: type CountriesResponse.class gives a
                // CountriesResponse read from the body.
                completion.trySetResult(type == null ? response : new com.google.gson.Gson().fromJson(response.body, type));
            } catch (RuntimeException e) {
                completion.trySetError(e);
            }
        }

        @Override
        public void failure(VpnException error) {
            // trySetError leaves a task that is already complete unchanged instead of throwing.
            completion.trySetError(error);
        }
    }

    /** The access tokens kept per carrier, under the key the token step writes. */
    public static class TokenStore {
        public final com.anchorfree.sdk.SettingsStore prefs;

        public TokenStore(com.anchorfree.sdk.SettingsStore prefs) {
            this.prefs = prefs;
        }

        public String load(String carrierId) {
            // Example: carrier "abc" reads the key "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN.abc",
            // and a missing key gives "".
            return prefs.getString(String.format("%s.%s", "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", carrierId), "");
        }
    }

    public final ClientInfo clientInfo;
    /** A network.BaseUrlProvider. */
    public final Object urlProvider;
    public final NetworkClient httpClient;
    public final Executor executor;
    public final com.anchorfree.sdk.CredentialsGate connectionGate;
    public final AuthTokenSource tokenSource;
    public final TokenStore storage;
    public final String appVersion;
    public final String sdkVersion;

    public PartnerApiClient(ClientInfo clientInfo, Object urlProvider, NetworkClient httpClient, Executor executor,
                            com.anchorfree.sdk.CredentialsGate connectionGate, AuthTokenSource tokenSource,
                            String appVersion, String sdkVersion) {
        this.clientInfo = clientInfo;
        this.urlProvider = urlProvider;
        this.httpClient = httpClient;
        this.executor = executor;
        this.connectionGate = connectionGate;
        this.tokenSource = tokenSource;
        // The store shares connectionGate's settings, so connectionGate must not be null.
        this.storage = new TokenStore(connectionGate.settings);
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
    }

    /** Posts params to path at the current base URL; the task gives the answer read as type. */
    public <T> bolts.Task request(String path, Map<String, String> params, Class<T> type) {
        bolts.TaskCompletionSource completion = new bolts.TaskCompletionSource<>();
        // The URL is read on every request, so a change in the provider applies from the next
        // call. urlProvider has to be a BaseUrlProvider, or this cast throws.
        String url = ((BaseUrlProvider) urlProvider).getUrl();
        httpClient.post(url, path, params, new ResponseCallback<>(urlProvider, url, completion, type));
        return completion.getTask();
    }

    /** A task of the stored access token of this client's carrier ("" when there is none). */
    public bolts.Task loadToken() {
        // Task.call runs VpnTaskCallable on executor and makes its return value the task's result.
        return bolts.Task.call(new VpnTaskCallable(this), executor);
    }

    /** Gets ready for a request: a task of the access token. */
    public bolts.Task prepare() {
        return loadToken();
    }

    /** Asks the backend for new credentials and stores them once they come. */
    public bolts.Task fetchCredentials(api.ConnectionParams params) {
        // onSuccessTask runs ServiceContinuation only after a successful token load, passing
        // faults and cancellation straight on. continueWithTask and continueWith run however the
        // step before them ended, so ActionContinuation and CredentialsContinuation also see
        // errors. The null cancellation tokens mean the chain cannot be cancelled from outside.
        return loadToken().onSuccessTask(new ServiceContinuation(this, params), executor, null)
                .continueWithTask(new ActionContinuation(this, params), executor, null)
                .continueWith(new CredentialsContinuation(this, params, 1), executor, null);
    }

    /** The credentials request once more, after an answer worth another try. */
    public bolts.Task retryProvide(api.ConnectionParams params) {
        // Stops after ServiceContinuation and leaves out the two later steps of fetchCredentials.
        return loadToken().onSuccessTask(new ServiceContinuation(this, params), executor, null);
    }
}
