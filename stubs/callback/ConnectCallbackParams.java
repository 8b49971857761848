package callback;

/**
 * A callback with a result or an error. callbacks., connection. and app.callback.ConnectCallbackParams
 * are this type under other names; c3.a_2 (short names b/a) extends all of them.
 */
public interface ConnectCallbackParams<T> {

    void onSuccess(T result);

    void onError(errors.VpnException error);
}
