/*
 * ApiException built through the code constructor with DEFAULT_CODE.
 */
package api.error;

public class EmptyApiException extends ApiException {
    public EmptyApiException() {
        super(DEFAULT_CODE);
    }
}
