// Stand-in for the mobile-ads SDK: carries an ad listener into the loader.
package d6;

import com.google.android.gms.ads.AdListener;

public class ik {
    public final AdListener a;

    public ik(AdListener listener) {
        a = listener;
    }
}
