package remote;

/** Asks the bound service for its connection info; the stand-in service has no tunnel, so none. */
public final class ConnectionInfoQuery implements bolts.Continuation {

    public static final ConnectionInfoQuery INSTANCE = new ConnectionInfoQuery();

    @Override
    public Object then(bolts.Task task) {
        return null;
    }
}
