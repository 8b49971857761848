// Stand-in for the mobile-ads SDK: its log (warnings and errors to logcat).
package f;

import android.util.Log;

public class c_2 {
    private static final String TAG = "Ads";

    public static void x(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void u(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
