// Stand-in for AndroidX core's ContextCompat: colour lookup.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int colorId) {
        // Needs API 23, unlike ContextCompat, which falls back on older levels.
        return context.getColor(colorId);
    }
}
