// Stand-in for the SDK's token-change reload end: logs a failed reload.
package app.vpn;

/**
 * Ends a token-change reload; a failed reload is logged.
 */
public class TokenReloadEndContinuation implements bolts.Continuation {
    public static final logging.Logger LOG = new logging.Logger("TokenReload");

    public final com.anchorfree.sdk.VpnClient vpnClient;

    public TokenReloadEndContinuation(com.anchorfree.sdk.VpnClient vpnClient) {
        this.vpnClient = vpnClient;
    }

    @Override
    public Object then(bolts.Task task) {
        if (task.isFaulted()) {
            LOG.error(task.getError());
        }
        return null;
    }
}
