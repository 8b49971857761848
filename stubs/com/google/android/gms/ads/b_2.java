// Stand-in for the mobile-ads SDK: the base banner view. A load is answered on the main looper, with no network: a non-empty ad unit id loads a blank banner of the set size, an empty one fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import a5.c_2;
import a5.e_2;
import a5.f_2;
import a5.k_2;

public class b_2 extends FrameLayout {
    private String adUnitId = "";
    private f_2 adSize;
    private c_2 listener;

    public b_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad; the listener set by the time the answer comes is told. */
    public void a(e_2 request) {
        boolean ok = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.e();
            } else {
                listener.c(k_2.a());
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.a * density), widthMeasureSpec),
                resolveSize((int) (adSize.b * density), heightMeasureSpec));
    }
}
