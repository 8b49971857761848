// Stand-in for the SDK's token-change reload step: passes the reloaded config on.
package f2;

import com.anchorfree.partner.api.ClientInfo;

/**
 * After a session config reload for a changed token: passes the reloaded config on.
 */
public class l_2 implements bolts.Continuation {
    public final ClientInfo clientInfo;
    public final com.anchorfree.sdk.h0_2 sessionConfig;

    public l_2(ClientInfo clientInfo, com.anchorfree.sdk.h0_2 sessionConfig) {
        this.clientInfo = clientInfo;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public Object then(bolts.Task task) {
        return task;
    }
}
