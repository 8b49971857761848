package app.vpn;

import java.util.Map;
import java.util.Objects;

import completion.CompletionCallback;
import remote.RemoteApi;
import bolts.Continuation;
import bolts.Task;

/**
 * kind 0 sends a POST and any other kind sends a GET. The four fields are passed through
 * unchanged.
 */
public final class ApiCallContinuation implements Continuation {

    public final String name;
    public final String value;
    public final Map extras;
    public final CompletionCallback callback;

    @Override
    public final Object then(Task task) {
        if (kind == 0) {
            String name = this.name;
            String value = this.value;
            Map extras = this.extras;
            CompletionCallback callback = this.callback;
            // The previous task must yield a RemoteApi; a null result throws before any request is
            // sent.
            RemoteApi api = (RemoteApi) task.getResult();
            Objects.requireNonNull(api);
            api.post(name, value, extras, callback);
        } else {
            String name = this.name;
            String value = this.value;
            Map extras = this.extras;
            CompletionCallback callback = this.callback;
            RemoteApi api = (RemoteApi) task.getResult();
            Objects.requireNonNull(api);
            api.get(name, value, extras, callback);
        }
        // The outcome is reported only through callback. This continuation's own result is always
        // null.
        return null;
    }

    public final int kind;

    public ApiCallContinuation(String name, String value, Map extras, CompletionCallback callback, int kind) {
        super();
        this.kind = kind;
        this.name = name;
        this.value = value;
        this.extras = extras;
        this.callback = callback;
    }
}
