package config;

import com.anchorfree.partner.api.ClientInfo;

import java.util.List;

/** With the CnL mode on, tells whether any known carrier has a stored remote config; else false. */
public final class EnabledStateContinuation implements y1.h_2 {

    public final com.anchorfree.sdk.RemoteConfigChecker stateSource;

    public EnabledStateContinuation(com.anchorfree.sdk.RemoteConfigChecker stateSource) {
        this.stateSource = stateSource;
    }

    @Override
    public Object a(y1.j_2 task) {
        if (task.o() || !Boolean.TRUE.equals(task.l())) {
            return y1.j_2.j(false);
        }
        return stateSource.clientSource.getClients().e(clients -> {
            List<ClientInfo> list = (List<ClientInfo>) clients.l();
            if (list != null) {
                for (ClientInfo clientInfo : list) {
                    if (stateSource.configStore.storage.getConfigs(clientInfo.getCarrierId()).size() > 0) {
                        return true;
                    }
                }
            }
            return false;
        }, stateSource.executor, null);
    }
}
