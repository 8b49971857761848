package api;

import android.content.Context;

/** The SDK's API service as registered at start-up: its context and request executor. */
public class ApiService {

    public final Context context;
    public final com.anchorfree.sdk.k_2 executor;

    public ApiService(Context context, com.anchorfree.sdk.k_2 executor) {
        this.context = context;
        this.executor = executor;
    }
}
