// Stand-in for the mobile-ads SDK: turns a request into what the loader is sent.
package d6;

import android.content.Context;

public class qk {
    public static final qk a = new qk();

    public qn a(Context context, qn request) {
        return request;
    }
}
