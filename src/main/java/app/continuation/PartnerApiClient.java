package app.continuation;

import com.anchorfree.partner.api.ClientInfo;

import java.util.concurrent.Executor;

import http.NetworkClient;
import com.anchorfree.sdk.AuthTokenSource;

/** RemoteConfigFetcher under the name the credentials steps use. */
public class PartnerApiClient extends ApiClient {

    public PartnerApiClient(ClientInfo clientInfo, Object urlProvider, NetworkClient httpClient, Executor executor,
                            com.anchorfree.sdk.CredentialsGate connectionGate, AuthTokenSource tokenSource,
                            String appVersion, String sdkVersion) {
        super(clientInfo, urlProvider, httpClient, executor, connectionGate, tokenSource, appVersion, sdkVersion);
    }
}
