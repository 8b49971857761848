package app.vpn;

import http.OkNetworkClient;

import java.util.Objects;

public final class ResultBuilder implements y1.h_2 {

    public static final ResultBuilder INSTANCE = new ResultBuilder();

    @Override
    public final Object a(y1.j_2 task) {
        OkNetworkClient.Builder builder = new OkNetworkClient.Builder();
        TlsOkHttpConfigurer configurer = (TlsOkHttpConfigurer) task.l();
        // A null configurer throws NullPointerException here instead of yielding a client without
        // one.
        Objects.requireNonNull(configurer);
        builder.configurer = configurer;
        return new OkNetworkClient(builder);
    }
}
