/*
 * Shared stateless continuation that turns a finished TlsOkHttpConfigurer task into an
 * OkNetworkClient built with that configurer; a null result throws instead.
 */
package app.vpn;

import http.OkNetworkClient;

import java.util.Objects;

public final class ResultBuilder implements bolts.Continuation {

    public static final ResultBuilder INSTANCE = new ResultBuilder();

    @Override
    public final Object then(bolts.Task task) {
        OkNetworkClient.Builder builder = new OkNetworkClient.Builder();
        TlsOkHttpConfigurer configurer = (TlsOkHttpConfigurer) task.getResult();
        Objects.requireNonNull(configurer);
        builder.configurer = configurer;
        return new OkNetworkClient(builder);
    }
}
