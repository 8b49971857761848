// Stand-in for the SDK's token-change reload step: passes the reloaded config on.
package f2;

import com.anchorfree.partner.api.ClientInfo;

/**
 * After a session config reload for a changed token: passes the reloaded config on.
 */
public class l_2 implements y1.h_2 {
    public final ClientInfo clientInfo;
    public final com.anchorfree.sdk.SessionInfoStorage sessionConfig;

    public l_2(ClientInfo clientInfo, com.anchorfree.sdk.SessionInfoStorage sessionConfig) {
        this.clientInfo = clientInfo;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public Object a(y1.j_2 task) {
        return task;
    }
}
