package g3;

import android.content.Context;

/** Makes OkHttp client builders from the network settings. */
public final class j_2 {

    private j_2() {
    }

    /**
     * A builder with the settings' headers; {@code pooled} adds a descriptor pool as socket
     * factory, {@code followRedirects} sets redirect following.
     */
    public static okhttp3.OkHttpClient.Builder a(Context context, s_2 settings, boolean pooled, boolean followRedirects) {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        if (settings != null) {
            q_2 headers = q_2.b(context, settings);
            if (headers != null) {
                builder.addInterceptor(headers);
            }
            if (pooled) {
                builder.socketFactory(new r_2(settings));
            }
        }
        builder.followRedirects(followRedirects);
        return builder;
    }
}
