package callbacks;

/** callback.VpnStateCallback under this package's name. */
public interface VpnStateCallback extends callback.VpnStateCallback {

    /** Ignores both outcomes. */
    c3.b_2 EMPTY = INSTANCE;
}
