package callback;

/** A callback with a result or an error. */
public interface ConnectCallbackParams<T> {

    void onSuccess(T result);

    void onError(errors.VpnException error);
}
