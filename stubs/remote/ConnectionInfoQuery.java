package remote;

/** Asks the bound service for its connection info; the stand-in service has no tunnel, so none. */
public final class ConnectionInfoQuery implements y1.h_2 {

    public static final ConnectionInfoQuery INSTANCE = new ConnectionInfoQuery();

    @Override
    public Object a(y1.j_2 task) {
        return null;
    }
}
