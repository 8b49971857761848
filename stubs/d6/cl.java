// Stand-in for the mobile-ads SDK: the call that makes a native loader builder for an ad unit id.
package d6;

import android.content.Context;

public class cl {
    private final String adUnitId;

    public cl(el factory, Context context, String adUnitId, tw adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public xl d(Context context, boolean unused) {
        return new xl(adUnitId);
    }
}
