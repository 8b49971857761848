package app.vpn;

import android.os.Bundle;

import app.continuation.ActionContinuation;
import auth.LoginCredentials;

/** One login attempt: logs in through the backend and, once it succeeds, keeps the login. */
public final class LoginCallable implements com.anchorfree.sdk.RetryRunner.Step {

    public final com.anchorfree.sdk.PartnerBackend sdk;
    public final LoginCredentials credentials;
    public final Bundle extras;

    public LoginCallable(com.anchorfree.sdk.PartnerBackend sdk, LoginCredentials credentials, Bundle extras) {
        this.sdk = sdk;
        this.credentials = credentials;
        this.extras = extras;
    }

    @Override
    public tasks.Task run(int controlCode) {
        com.anchorfree.sdk.TaskCallbacks.TaskCallback<Object> callback = new com.anchorfree.sdk.TaskCallbacks.TaskCallback<>();
        sdk.login(credentials, callback);
        return callback.getTask().e(task -> {
            if (task.o()) {
                throw task.k();
            }
            new ActionContinuation(sdk, credentials).a(task);
            return task.l();
        }, y1.j_2.i, null);
    }
}
