// Stand-in for the mobile-ads SDK: the native ad loader (request factory, context, loader).
package a5;

import android.content.Context;

import d6.qk;
import d6.xn;

public class d_2 {
    public final qk a;
    public final Context b;
    public final xn c;

    public d_2(Context context, xn loader, qk requestFactory) {
        b = context;
        c = loader;
        a = requestFactory;
    }
}
