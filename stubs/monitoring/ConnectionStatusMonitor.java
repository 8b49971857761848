package monitoring;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * remote.RemoteVpnClient under the name the start-up code gives the connection watcher.
 */
public class ConnectionStatusMonitor extends remote.RemoteVpnClient {
    public ConnectionStatusMonitor(Context context, Executor serviceExecutor, Executor callbackExecutor,
                                   boolean keepBound) {
        super(context, serviceExecutor, callbackExecutor, keepBound);
    }
}
