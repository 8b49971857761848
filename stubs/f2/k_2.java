// Stand-in for the SDK's token-change reload end: logs a failed reload.
package f2;

/**
 * Ends a token-change reload; a failed reload is logged.
 */
public class k_2 implements y1.h_2 {
    public static final logging.Logger LOG = new logging.Logger("TokenReload");

    public final com.anchorfree.sdk.VpnClient watcher;

    public k_2(com.anchorfree.sdk.VpnClient watcher) {
        this.watcher = watcher;
    }

    @Override
    public Object a(y1.j_2 task) {
        if (task.o()) {
            LOG.error(task.k());
        }
        return null;
    }
}
