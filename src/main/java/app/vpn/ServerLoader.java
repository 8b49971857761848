package app.vpn;

import java.util.Objects;

import app.continuation.ConfigActionCallable;
import app.continuation.CredentialsContinuation;
import app.continuation.PartnerApiClient;
import com.anchorfree.sdk.CredentialsGate;
import api.ConnectionParams;
import bolts.Task;

public final class ServerLoader implements com.anchorfree.sdk.RetryRunner.Step {

    public final Object sdk;
    public final Object request;

    public ServerLoader(com.anchorfree.sdk.PartnerBackend sdk, ConnectionParams request) {
        this.sdk = sdk;
        this.request = request;
    }

    /**
     * Points the config source at country plus privateGroup, then loads on loader.executor. For example,
     * country "a" and privateGroup "b" give "ab".
     */
    @Override
    public Task run(int controlCode) {
        com.anchorfree.sdk.PartnerBackend backend = (com.anchorfree.sdk.PartnerBackend) sdk;
        ConnectionParams params = (ConnectionParams) request;
        PartnerApiClient loader = (PartnerApiClient) backend.apiClient;
        CredentialsGate configSource = loader.connectionGate;
        String country = params.getCountry();
        String privateGroup = params.getPrivateGroup();
        Objects.requireNonNull(configSource);
        // Set before the load is scheduled. A null country or privateGroup throws NullPointerException
        // here.
        configSource.requestedCountry = country.concat(privateGroup);
        com.anchorfree.sdk.CredentialsGate.logger.info(util.StringBuilders.of("Will load for ").append(configSource.requestedCountry).toString());
        // CredentialsContinuation with 0 runs on the completing thread once the load ends.
        return Task.call(new ConfigActionCallable(loader, params), loader.executor)
                .continueWith(new CredentialsContinuation(loader, params, 0));
    }
}
