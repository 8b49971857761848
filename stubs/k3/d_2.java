package k3;

/**
 * The connection-end tracker: its logger (a), the current network (e) and where breadcrumbs go (g).
 */
public class d_2 {
    public final logging.Logger a;
    public final Network e;
    public final Sink g;

    /** The network the device is on: its type (b) and name (c). */
    public interface Network {
        int b();

        String c();
    }

    public interface Sink {
        void a(h_2 breadcrumb);
    }

    public d_2(logging.Logger a, Network e, Sink g) {
        this.a = a;
        this.e = e;
        this.g = g;
    }
}
