/*
 * Its no-arg constructor passes null for all three ClientContext arguments.
 */
package app.vpn;

/** The client context, read back from the start bundle's "key:transport:factories" JSON. */
public class TransportFactoriesConfig extends ClientContext {

    public TransportFactoriesConfig() {
        super(null, null, null);
    }
}
