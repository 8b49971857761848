/*
 * Keeps the context and the SDK's ApiExecutor together, both final and set once in the
 * constructor.
 */
package api;

import android.content.Context;

/** The SDK's API service as registered at start-up: its context and request executor. */
public class ApiService {

    public final Context context;
    public final com.anchorfree.sdk.ApiExecutor executor;

    public ApiService(Context context, com.anchorfree.sdk.ApiExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
