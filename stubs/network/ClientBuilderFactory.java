package network;

import android.content.Context;

/** Makes OkHttp client builders from the network settings. */
public final class ClientBuilderFactory {

    private ClientBuilderFactory() {
    }

    /**
     * A builder with the settings' headers; {@code pooled} adds a descriptor pool as socket
     * factory, {@code followRedirects} sets redirect following.
     */
    public static okhttp3.OkHttpClient.Builder newBuilder(Context context, NetworkSettings settings, boolean pooled, boolean followRedirects) {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        if (settings != null) {
            HeaderInterceptor headers = HeaderInterceptor.create(context, settings);
            if (headers != null) {
                builder.addInterceptor(headers);
            }
            if (pooled) {
                builder.socketFactory(new DescriptorPool(settings));
            }
        }
        builder.followRedirects(followRedirects);
        return builder;
    }
}
