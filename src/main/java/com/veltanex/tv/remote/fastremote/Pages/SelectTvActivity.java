/*
 * Menu screen with four buttons that open remote screens: three TV layouts and a swipe-style one,
 * each reached by way of an interstitial ad. Every click calls AdManager.showInterstitial, and the
 * target activity is started only in that call's completion callback, so navigation depends on the
 * callback firing. Ads follow the same "mysession" flags as the other screens. "onresume" chooses
 * whether the native ad is drawn once in onCreate or on each resume. "backbtn" decides whether the
 * up arrow also passes through an interstitial.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

public class SelectTvActivity extends AppCompatActivity {
    /**
     * Layout containers used as clickable buttons; they are assigned in onCreate after the content
     * view is set.
     */
    public LinearLayout tv1Button,tv2Button,tv3Button, swipeableButton;
    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tv);
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);

        new AdManager(this);
        // Preloads an interstitial before the click handlers below can ask to show one.
        AdManager.preloadInterstitial(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // These lookups only work after setContentView, since they search the activity's current
        // layout.
        tv1Button = findViewById(R.id.tv1btn);
        tv2Button = findViewById(R.id.tv2btn);
        tv3Button = findViewById(R.id.tv3btn);
        swipeableButton = findViewById(R.id.swipeablebtn);

        // Native ad drawn here only when "onresume" is false; otherwise onResume handles it.
        if(!prefs.getBoolean("onresume", true)){
            FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(SelectTvActivity.this,fl_adplaceholder,false);
        }
        FrameLayout bannerContainer = findViewById(R.id.bannerAds);
        AdManager.showBanner(SelectTvActivity.this, bannerContainer,true);

        // The Intent is built inside onFinished, so Tv1Activity never starts if the ad manager
        // does not report completion.
        tv1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitial(SelectTvActivity.this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(SelectTvActivity.this, Tv1Activity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Same ad-then-navigate pattern, opening Tv2Activity.
        tv2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitial(SelectTvActivity.this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(SelectTvActivity.this, Tv2Activity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Same pattern, opening Tv3Activity.
        tv3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitial(SelectTvActivity.this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(SelectTvActivity.this, Tv3Activity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Same pattern, opening the swipe-style remote screen.
        swipeableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitial(SelectTvActivity.this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(SelectTvActivity.this, SwipableActivity.class);
                        startActivity(intent);
                    }
                });

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // "backbtn" true (default false) puts an interstitial in front of back navigation;
            // otherwise it goes back at once.
            if(prefs.getBoolean("backbtn",false)){
                AdManager.showInterstitial(this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        onBackPressed();
                    }
                });
            }else{
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so with "onresume" true the native ad is drawn again each time
        // this screen returns to the foreground.
        if(prefs.getBoolean("onresume", true)){
            FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(SelectTvActivity.this,fl_adplaceholder,false);
        }
    }
}
