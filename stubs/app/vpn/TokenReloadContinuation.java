// Stand-in for the SDK's token-change reload step: passes the reloaded config on.
package app.vpn;

import com.anchorfree.partner.api.ClientInfo;

/**
 * After a session config reload for a changed token: passes the reloaded config on.
 */
public class TokenReloadContinuation implements bolts.Continuation {
    public final ClientInfo clientInfo;
    public final com.anchorfree.sdk.SessionInfoStorage sessionInfoStorage;

    public TokenReloadContinuation(ClientInfo clientInfo, com.anchorfree.sdk.SessionInfoStorage sessionInfoStorage) {
        this.clientInfo = clientInfo;
        this.sessionInfoStorage = sessionInfoStorage;
    }

    @Override
    public Object then(bolts.Task task) {
        return task;
    }
}
