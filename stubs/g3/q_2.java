package g3;

import java.io.IOException;

import android.content.Context;

/** Adds the settings' headers to every request. */
public class q_2 implements okhttp3.Interceptor {

    public final s_2 settings;

    public q_2(s_2 settings) {
        this.settings = settings;
    }

    /** The interceptor for the settings, or null when they add nothing. */
    public static q_2 b(Context context, s_2 settings) {
        return settings.headers.isEmpty() ? null : new q_2(settings);
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request.Builder request = chain.request().newBuilder();
        for (java.util.Map.Entry<String, String> header : settings.headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        return chain.proceed(request.build());
    }
}
