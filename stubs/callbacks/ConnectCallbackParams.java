package callbacks;

/** callback.ConnectCallbackParams under this package's name. */
public interface ConnectCallbackParams<T> extends callback.ConnectCallbackParams<T> {
}
