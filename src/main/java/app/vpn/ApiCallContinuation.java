/*
 * Sends one HTTP request once an earlier bolts Task has produced a NetworkClient. The constructor
 * fixes the target, the parameters, the callback and a kind that picks the verb. then() hands
 * these to the client and returns null, so the request's outcome reaches only the callback.
 */
package app.vpn;

import java.util.Map;
import java.util.Objects;

import completion.CompletionCallback;
import http.NetworkClient;
import bolts.Continuation;
import bolts.Task;

public final class ApiCallContinuation implements Continuation {

    public final String baseUrl;
    public final String path;
    public final Map params;
    public final CompletionCallback callback;

    @Override
    public final Object then(Task task) {
        if (kind == 0) {
            // The previous task must yield a NetworkClient; a null result throws before any
            // request is sent.
            NetworkClient client = (NetworkClient) task.getResult();
            Objects.requireNonNull(client);
            client.post(baseUrl, path, params, callback);
        } else {
            NetworkClient client = (NetworkClient) task.getResult();
            Objects.requireNonNull(client);
            client.get(baseUrl, path, params, callback);
        }
        return null;
    }

    /**
     * Zero selects post, and any other value, such as 1 or -1, selects get.
     */
    public final int kind;

    public ApiCallContinuation(String baseUrl, String path, Map params, CompletionCallback callback, int kind) {
        super();
        this.kind = kind;
        this.baseUrl = baseUrl;
        this.path = path;
        this.params = params;
        this.callback = callback;
    }
}
