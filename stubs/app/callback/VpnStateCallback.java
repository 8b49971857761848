package app.callback;

/** callback.VpnStateCallback under this package's name. */
public interface VpnStateCallback extends callbacks.VpnStateCallback {
}
