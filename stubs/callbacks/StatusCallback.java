package callbacks;

/** A connect status callback, carried through the credentials step of the start chain. */
public interface StatusCallback extends callback.VpnStateCallback {
}
