/*
 * Acts as the home screen with three cards; each shows an interstitial through AdManager and opens
 * the next screen only from the ad's onFinished callback. The Apple TV card leads to
 * SelectTvActivity, while both the my-TV and create-remote cards lead to RemoteMainCatActivity. A
 * banner is shown on creation, and a native ad is placed either in onCreate or in onResume
 * according to the "onresume" preference, so it is requested from one of them, not both.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Clickable cards from activity_main; their listeners are set in onCreate after the toolbar is
     * installed.
     */
    public CardView remoteCreateCard, myTvCard, appleTvCard;

    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        remoteCreateCard = findViewById(R.id.remotecreate);
        myTvCard = findViewById(R.id.mytv);
        appleTvCard = findViewById(R.id.remoteappletv);
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        new AdManager(this);
        // Preloaded before any listener is attached, since every card tap, and the up arrow when
        // "backbtn" is true, calls showInterstitial.
        AdManager.preloadInterstitial(this);

        FrameLayout bannerContainer = findViewById(R.id.bannerAds);
        AdManager.showBanner(this,bannerContainer,true);
        if(!prefs.getBoolean("onresume", true))
        {
            FrameLayout ad_placeholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(this,ad_placeholder,false);
        }




        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        appleTvCard.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(MainActivity.this,SelectTvActivity.class);
                    startActivity(intent);
                }
            });

        });

        // Same destination as the create-remote card below; both start RemoteMainCatActivity
        // without extras.
        myTvCard.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(MainActivity.this,RemoteMainCatActivity.class);
                    startActivity(intent);
                }
            });
        });

        remoteCreateCard.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(MainActivity.this,RemoteMainCatActivity.class);
                    startActivity(intent);
                }
            });

        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // A missing "backbtn" key defaults to false, so the up arrow goes straight back unless
            // the flag was stored as true.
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
        // Default true: without a stored value, the native ad is reloaded into fl_adplaceholder
        // each time the screen resumes.
        if(prefs.getBoolean("onresume", true))
        {
            FrameLayout ad_placeholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(this,ad_placeholder,false);
        }
    }
}
