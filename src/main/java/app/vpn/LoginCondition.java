/*
 * Shared retry rule for login steps: the error is normalized, then unwrapped, and the answer is a
 * boolean task.
 */
package app.vpn;

import com.anchorfree.sdk.exceptions.PartnerApiException;

import errors.SdkException;
import bolts.Task;
import util.Errors;

/** A failed login is tried again unless the backend itself answered it. */
public final class LoginCondition implements com.anchorfree.sdk.RetryRunner.RetryCondition {

    public static final LoginCondition INSTANCE = new LoginCondition();

    @Override
    public Task shouldRetry(int controlCode, Throwable error) {
        SdkException unwrapped = SdkException.unWrap(Errors.normalize(error));
        // instanceof is false for null, so a null unwrap result, like any error other than
        // PartnerApiException, asks for a retry.
        return Task.forResult(!(unwrapped instanceof PartnerApiException));
    }
}
