/*
 * ApiException built solely from a wrapped cause throwable.
 */
package api.error;

public class WrappedApiException extends ApiException {
    public WrappedApiException(Throwable cause) {
        super(cause);
    }
}
