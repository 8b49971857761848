package com.anchorfree.vpnsdk.reconnect;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.credentials.DefaultCaptivePortalChecker;

/** Checks for a captive portal before a start. */
public class SDKCaptivePortalChecker {

    public final DefaultCaptivePortalChecker defaultChecker;

    public SDKCaptivePortalChecker(DefaultCaptivePortalChecker defaultChecker) {
        this.defaultChecker = defaultChecker;
    }

    /** The outcome of a start that needs no probe. */
    public Object outcome(Bundle extras, arguments.StartArguments arguments, Exception error) {
        return error;
    }
}
