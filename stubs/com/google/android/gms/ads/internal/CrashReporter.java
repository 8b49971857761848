// Stand-in for the ads SDK's crash reporter: logs the crash instead of uploading it.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.util.Log;

public class CrashReporter {
    public static void report(Context context, Throwable error) {
        Log.e("CrashReporter", "Crash on the main thread of " + context.getPackageName(), error);
    }
}
