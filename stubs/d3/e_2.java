package d3;

import android.content.Context;

/**
 * Notification helper of the VPN service; a is the context notifications are built with.
 */
public class e_2 {
    public final Context a;

    public e_2(Context a) {
        this.a = a;
    }
}
