package c3;

import errors.VpnException;

/** ConnectCallbackParams under its short names: b(result), a(error). It fits every name of it. */
public interface a_2<T> extends callbacks.ConnectCallbackParams<T>, connection.ConnectCallbackParams<T>,
        app.callback.ConnectCallbackParams<T> {

    void b(T result);

    void a(VpnException error);

    @Override
    default void onSuccess(T result) {
        b(result);
    }

    @Override
    default void onError(errors.VpnException error) {
        a(error);
    }
}
