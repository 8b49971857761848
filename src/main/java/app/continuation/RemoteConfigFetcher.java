package app.continuation;

import com.anchorfree.partner.api.ClientInfo;

import java.util.Map;
import java.util.concurrent.Executor;

import api.VerifyResponse;
import callback.ResultCallback;
import errors.VpnException;
import http.NetworkClient;
import network.BaseUrlProvider;
import com.anchorfree.sdk.AuthTokenSource;

/**
 * The partner API client. ApiClient, PartnerApiClient and config.ConfigLoader are this class under
 * the names other files use (each a subclass of the one before, so the last fits every name).
 */
public class RemoteConfigFetcher {

    /**
     * Completes holder with the answer: the raw VerifyResponse when type is null, else its body
     * read as type. An error completes holder with that error.
     */
    public static class ResponseCallback<T> implements ResultCallback<VerifyResponse> {
        public final Object urlProvider;
        public final String url;
        public final h1.t_2 holder;
        public final Class<T> type;

        public ResponseCallback(Object urlProvider, String url, h1.t_2 holder, Class<T> type) {
            this.urlProvider = urlProvider;
            this.url = url;
            this.holder = holder;
            this.type = type;
        }

        @Override
        public void success(VerifyResponse response) {
            try {
                holder.g(type == null ? response : new b8.j_2().d(response.body, type));
            } catch (RuntimeException e) {
                holder.f(e);
            }
        }

        @Override
        public void failure(VpnException error) {
            holder.f(error);
        }
    }

    /** The access tokens kept per carrier, under the key the token step writes. */
    public static class TokenStore {
        public final com.anchorfree.sdk.SettingsStore prefs;

        public TokenStore(com.anchorfree.sdk.SettingsStore prefs) {
            this.prefs = prefs;
        }

        public String load(String carrierId) {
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

    public RemoteConfigFetcher(ClientInfo clientInfo, Object urlProvider, NetworkClient httpClient, Executor executor,
                               com.anchorfree.sdk.CredentialsGate connectionGate, AuthTokenSource tokenSource,
                               String appVersion, String sdkVersion) {
        this.clientInfo = clientInfo;
        this.urlProvider = urlProvider;
        this.httpClient = httpClient;
        this.executor = executor;
        this.connectionGate = connectionGate;
        this.tokenSource = tokenSource;
        this.storage = new TokenStore(connectionGate.settings);
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
    }

    /** Posts params to path at the current base URL; the task gives the answer read as type. */
    public <T> y1.j_2 request(String path, Map<String, String> params, Class<T> type) {
        h1.t_2 holder = new h1.t_2(1);
        String url = ((BaseUrlProvider) urlProvider).getUrl();
        httpClient.post(url, path, params, new ResponseCallback<>(urlProvider, url, holder, type));
        return holder.f_4;
    }

    /** A task of the stored access token of this client's carrier ("" when there is none). */
    public y1.j_2 loadToken() {
        return y1.j_2.a(new VpnTaskCallable((PartnerApiClient) this), executor);
    }

    /** Gets ready for a request: a task of the access token. */
    public y1.j_2 prepare() {
        return loadToken();
    }

    /** Asks the backend for new credentials and stores them once they come. */
    public y1.j_2 fetchCredentials(api.ConnectionParams params) {
        y1.j_2 token = loadToken();
        return token.g(new y1.l_2(token, null, new ServiceContinuation((ApiClient) this, params)), executor, null)
                .g(new ActionContinuation((ApiClient) this, params), executor, null)
                .e(new CredentialsContinuation((PartnerApiClient) this, params, 1), executor, null);
    }

    /** The credentials request once more, after an answer worth another try. */
    public y1.j_2 retryProvide(api.ConnectionParams params) {
        y1.j_2 token = loadToken();
        return token.g(new y1.l_2(token, null, new ServiceContinuation((ApiClient) this, params)), executor, null);
    }
}
