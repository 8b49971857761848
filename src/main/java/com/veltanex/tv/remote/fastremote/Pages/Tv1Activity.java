/*
 * Tv1Activity relies on Tv2Activity's onCreate running first, then swaps in its own layout,
 * toolbar and ad views. The pad is walked two levels deep: each child of tv1pad is a row group,
 * each child of a row is a button, and all buttons share one tap handler.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

/**
 * Remote layout one. Its own layout, with Tv2Activity's tap rule, up rule and ad slots: every
 * button of its pad goes through onRemoteTapped.
 */
public class Tv1Activity extends Tv2Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tv2Activity has set up the preferences, the tap count and the ads; this layout
        // replaces its own.
        setContentView(R.layout.activity_tv1);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // This depends on setSupportActionBar just above; the up arrow shown here is handled by
        // the up rule inherited from Tv2Activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The native ad is placed only when "onresume" is stored as false; while the key is
        // absent, the default true skips it.
        if (!prefs.getBoolean("onresume", true)) {
            AdManager.showNativeAd(this, findViewById(R.id.fl_adplaceholder), false);
        }
        // The banner goes into bannerAds on every create, whatever the preference says.
        AdManager.showBanner(this, findViewById(R.id.bannerAds), true);

        ViewGroup pad = findViewById(R.id.tv1pad);
        for (int row = 0; row < pad.getChildCount(); row++) {
            // Each row must be a ViewGroup; a plain view directly under tv1pad would throw
            // ClassCastException.
            ViewGroup buttons = (ViewGroup) pad.getChildAt(row);
            for (int i = 0; i < buttons.getChildCount(); i++) {
                // Every view at button depth gets the same listener, whatever kind of view it is,
                // so any button fires the same onRemoteTapped.
                buttons.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRemoteTapped();
                    }
                });
            }
        }
    }
}
