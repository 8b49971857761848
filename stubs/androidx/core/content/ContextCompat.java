// Stand-in for AndroidX core's ContextCompat: colour lookup and its lock.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static final Object sLock = new Object();

    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
