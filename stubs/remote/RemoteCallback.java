package remote;

import android.os.Bundle;

/** Completes a task holder with a service command's answer. */
public class RemoteCallback {

    public final RemoteServiceConnector connector;
    public final bolts.TaskCompletionSource holder;

    public RemoteCallback(RemoteServiceConnector connector, bolts.TaskCompletionSource completion) {
        this.connector = connector;
        this.holder = completion;
    }

    public void onResult(Bundle result) {
        holder.trySetResult(result);
    }

    public void onError(Exception error) {
        holder.trySetError(error);
    }
}
