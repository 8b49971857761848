// Stand-in for AndroidX core's ContextCompat: colour lookup and its lock.
package d0;

import android.content.Context;

public class a_2 {
    public static final Object a = new Object();

    public static int b(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
