package tracking;

/**
 * The connection-end tracker: its logger, the current network and where breadcrumbs go.
 */
public class ConnectionEndTracker {
    public final logging.Logger logger;
    public final Network network;
    public final BreadcrumbSink sink;

    /** The network the device is on: its type and name. */
    public interface Network {
        int getType();

        String getName();
    }

    public interface BreadcrumbSink {
        void add(ConnectionEndBreadcrumb breadcrumb);
    }

    public ConnectionEndTracker(logging.Logger logger, Network network, BreadcrumbSink sink) {
        this.logger = logger;
        this.network = network;
        this.sink = sink;
    }
}
