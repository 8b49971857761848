package remote;

/** The default sessions API provider. */
public class RemoteApiDefaults {

    public static final RemoteApiFactory.Provider PROVIDER = new RemoteApiFactory.Provider() {
    };
}
