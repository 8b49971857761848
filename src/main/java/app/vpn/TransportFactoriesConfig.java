package app.vpn;

/** ClientContext under the name it is read back from JSON as. */
public class TransportFactoriesConfig extends ClientContext {

    public TransportFactoriesConfig() {
        super(null, null, null);
    }
}
