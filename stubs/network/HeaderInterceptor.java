package network;

import java.io.IOException;

import android.content.Context;

/** Adds the settings' headers to every request. */
public class HeaderInterceptor implements okhttp3.Interceptor {

    public final NetworkSettings settings;

    public HeaderInterceptor(NetworkSettings settings) {
        this.settings = settings;
    }

    /** The interceptor for the settings, or null when they add nothing. */
    public static HeaderInterceptor create(Context context, NetworkSettings settings) {
        return settings.headers.isEmpty() ? null : new HeaderInterceptor(settings);
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request.Builder requestBuilder = chain.request().newBuilder();
        for (java.util.Map.Entry<String, String> header : settings.headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(requestBuilder.build());
    }
}
