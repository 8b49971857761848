package reconnect;

import android.os.Bundle;

import com.anchorfree.vpnsdk.reconnect.SDKCaptivePortalChecker;

import arguments.StartArguments;
import callbacks.Callback;

/**
 * Carries a captive portal probe's outcome back to the start's callback.
 */
public class CaptivePortalCallback {
    public final SDKCaptivePortalChecker checker;
    public final Callback callback;
    public final Bundle extras;
    public final StartArguments arguments;

    public CaptivePortalCallback(SDKCaptivePortalChecker checker, Callback callback, Bundle extras,
                                 StartArguments arguments) {
        this.checker = checker;
        this.callback = callback;
        this.extras = extras;
        this.arguments = arguments;
    }
}
