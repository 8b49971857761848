package remote;

import android.os.Bundle;

/** Completes a task holder with a service command's answer. */
public class RemoteCallback {

    public final RemoteServiceConnector connector;
    public final bolts.TaskCompletionSource completion;

    public RemoteCallback(RemoteServiceConnector connector, bolts.TaskCompletionSource completion) {
        this.connector = connector;
        this.completion = completion;
    }

    public void onResult(Bundle result) {
        completion.trySetResult(result);
    }

    public void onError(Exception error) {
        completion.trySetError(error);
    }
}
