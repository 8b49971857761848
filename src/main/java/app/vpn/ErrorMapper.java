/*
 * Supplies a stateless retry condition that turns any failure into an already completed Task of
 * Boolean.
 */
package app.vpn;

import com.anchorfree.sdk.exceptions.PartnerApiException;

import errors.SdkException;
import bolts.Task;
import util.Errors;

public final class ErrorMapper implements com.anchorfree.sdk.RetryRunner.RetryCondition {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    /**
     * Only a PartnerApiException goes to PartnerBackend.isRetryable with "PARSE_EXCEPTION" for a decision. Every other
     * error resolves to true.
     */
    @Override
    public final Task shouldRetry(int controlCode, Throwable error) {
        // controlCode is ignored; only the normalized, unwrapped error decides.
        SdkException unwrapped = SdkException.unWrap(Errors.normalize(error));

        final Boolean retry;
        if (unwrapped instanceof PartnerApiException) {
            retry = com.anchorfree.sdk.PartnerBackend.isRetryable(
                    (PartnerApiException) unwrapped,
                    "PARSE_EXCEPTION"
            );
        } else {
            retry = true;
        }
        return Task.forResult(retry);
    }
}
