package com.anchorfree.vpnsdk.reconnect;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.credentials.DefaultCaptivePortalChecker;

/** Checks for a captive portal before a start. */
public class SDKCaptivePortalChecker {

    public final DefaultCaptivePortalChecker a;

    public SDKCaptivePortalChecker(DefaultCaptivePortalChecker a) {
        this.a = a;
    }

    /** The outcome of a start that needs no probe. */
    public Object b(Bundle extras, arguments.StartArguments arguments, Exception error) {
        return error;
    }
}
