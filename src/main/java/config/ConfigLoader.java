package config;

import com.anchorfree.partner.api.ClientInfo;

import java.util.concurrent.Executor;

import com.anchorfree.sdk.AuthTokenSource;
import app.continuation.PartnerApiClient;
import http.NetworkClient;

/** app.continuation.RemoteConfigFetcher under the name the server loader uses. */
public class ConfigLoader extends PartnerApiClient {

    public ConfigLoader(ClientInfo clientInfo, Object urlProvider, NetworkClient httpClient, Executor executor,
                        com.anchorfree.sdk.CredentialsGate connectionGate, AuthTokenSource tokenSource,
                        String appVersion, String sdkVersion) {
        super(clientInfo, urlProvider, httpClient, executor, connectionGate, tokenSource, appVersion, sdkVersion);
    }
}
