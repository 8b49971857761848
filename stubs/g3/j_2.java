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
    public static b9.v_2.b_2 a(Context context, s_2 settings, boolean pooled, boolean followRedirects) {
        b9.v_2.b_2 builder = new b9.v_2.b_2();
        if (settings != null) {
            builder.q = q_2.b(context, settings);
            if (pooled) {
                builder.i = new r_2(settings);
            }
        }
        builder.followRedirects = followRedirects;
        return builder;
    }
}
