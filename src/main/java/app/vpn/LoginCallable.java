/*
 * One retry step. run starts an asynchronous backend login that reports into a TaskCallback, and
 * returns that callback's task, chained so that a failure propagates and a success first runs
 * ActionContinuation with the same credentials.
 */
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
    public bolts.Task run(int controlCode) {
        com.anchorfree.sdk.TaskCallbacks.TaskCallback<Object> callback = new com.anchorfree.sdk.TaskCallbacks.TaskCallback<>();
        sdk.login(credentials, callback);
        // continueWith runs on failure as well as on success, so the fault check below is what
        // keeps ActionContinuation away from a failed login.
        return callback.getTask().continueWith(task -> {
            if (task.isFaulted()) {
                throw task.getError();
            }
            new ActionContinuation(sdk, credentials).then(task);
            // The login's own result becomes the step's result.
            return task.getResult();
        });
    }
}
