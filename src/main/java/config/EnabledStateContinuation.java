/*
 * Chained after a boolean task. A fault, or any result other than TRUE, ends in false at once;
 * otherwise it fetches the clients and checks each carrier's stored configs on the checker's
 * executor.
 */
package config;

import com.anchorfree.partner.api.ClientInfo;

import java.util.List;

/** With the CnL mode on, tells whether any known carrier has a stored remote config; else false. */
public final class EnabledStateContinuation implements bolts.Continuation {

    public final com.anchorfree.sdk.RemoteConfigChecker remoteConfigChecker;

    public EnabledStateContinuation(com.anchorfree.sdk.RemoteConfigChecker remoteConfigChecker) {
        this.remoteConfigChecker = remoteConfigChecker;
    }

    @Override
    public Object then(bolts.Task task) {
        // Boolean.TRUE.equals treats a null result as false without unboxing it.
        if (task.isFaulted() || !Boolean.TRUE.equals(task.getResult())) {
            return bolts.Task.forResult(false);
        }
        return remoteConfigChecker.clientSource.getClients().continueWith(clientsTask -> {
            // A faulted client fetch has no result, so it reaches this null check and ends in
            // false, the same as a missing list.
            List<ClientInfo> clients = (List<ClientInfo>) clientsTask.getResult();
            if (clients != null) {
                for (ClientInfo clientInfo : clients) {
                    // The loop stops at the first carrier with at least one stored config. For
                    // example, carriers with 0, 2 and 1 configs give true at the second.
                    if (remoteConfigChecker.configStore.storage.getConfigs(clientInfo.getCarrierId()).size() > 0) {
                        return true;
                    }
                }
            }
            return false;
        }, remoteConfigChecker.executor, null);
    }
}
