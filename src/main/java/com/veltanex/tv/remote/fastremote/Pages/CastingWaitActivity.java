/*
 * Shows a waiting screen for a chosen device. It holds four check icons and four progress bars
 * from the layout, and schedules a DelayedNavigation step on the main thread once created. Ads go
 * through AdManager: an interstitial is preloaded, a banner is shown, and a native ad is placed in
 * onCreate or onResume depending on the shared "onresume" flag. The select button shows the
 * interstitial, and only when it finishes opens FinalRemoteActivity with the device name from the
 * "name" extra.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

import actions.DelayedNavigation;

public class CastingWaitActivity extends AppCompatActivity {
    /**
     * Session preferences named "mysession", read for the "onresume" and "backbtn" flags that
     * decide where ads appear.
     */
    public SharedPreferences prefs;
    public ImageView checkIcon1,checkIcon2,checkIcon3,checkIcon4;
    public ProgressBar progressBar1,progressBar2,progressBar3,progressBar4;
    public int position = 0;

    public LinearLayout selectTvButton;
    public String deviceName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casting_wait);

        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        new AdManager(this);
        AdManager.preloadInterstitial(this);

         getIntent().getIntExtra("pos", 0);
         // Kept so the button's listener can forward it; null when the caller sent no "name"
         // extra, and then FinalRemoteActivity receives null too.
         deviceName = getIntent().getStringExtra("name");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        checkIcon1 = findViewById(R.id.checked1);
        checkIcon2 = findViewById(R.id.checked2);
        checkIcon3 = findViewById(R.id.checked3);
        checkIcon4 = findViewById(R.id.checked4);
        progressBar1 = findViewById(R.id.progress1);
        progressBar2 = findViewById(R.id.progress2);
        progressBar3 = findViewById(R.id.progress3);
        progressBar4 = findViewById(R.id.progress4);
        selectTvButton = findViewById(R.id.selecttvbtn);
        // A no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so DelayedNavigation runs on the UI thread after STEP_MILLIS.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedNavigation(this), DelayedNavigation.STEP_MILLIS);


        // With "onresume" absent, the default true leaves the native ad to onResume; only an
        // explicit false loads it here instead, so it is loaded once per creation rather than on
        // every resume.
        if(!prefs.getBoolean("onresume", true))
        {
            FrameLayout ad_placeholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(this,ad_placeholder,false);
        }

        FrameLayout bannerContainer = findViewById(R.id.bannerAds);
        AdManager.showBanner(this,bannerContainer,true);

        selectTvButton.setOnClickListener(v -> {

            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {

                    Intent intent = new Intent(CastingWaitActivity.this, FinalRemoteActivity.class);
                    intent.putExtra("name", deviceName);
                    startActivity(intent);


                }
            });




        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // When "backbtn" is true, the up arrow waits for the interstitial's onFinished before
            // going back; otherwise it goes back at once.
            if(prefs.getBoolean("backbtn",false))
            {
                AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        onBackPressed();
                    }
                });
            }
            else {
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(prefs.getBoolean("onresume", true))
        {
            FrameLayout ad_placeholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(this,ad_placeholder,false);
        }
    }
}
