package remote;

import android.os.Bundle;

/** Completes a task holder with a service command's answer. */
public class RemoteCallback {

    public final RemoteServiceConnector connector;
    public final util.TaskHolder holder;

    public RemoteCallback(RemoteServiceConnector connector, util.TaskHolder holder) {
        this.connector = connector;
        this.holder = holder;
    }

    public void onResult(Bundle result) {
        holder.g(result);
    }

    public void onError(Exception error) {
        holder.f(error);
    }
}
