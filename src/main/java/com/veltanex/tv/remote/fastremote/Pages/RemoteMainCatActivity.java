/*
 * Lists seven device categories as cards, and every card shows an interstitial before opening
 * SelectBrandActivity with an int "value" extra that identifies the category. The values run from
 * 0 to 6 in the order the cards are declared: TV, set-top box, AC, camera, smart box, AV receiver
 * and DVD player. Ad placement follows the same pattern as the other pages: a preloaded
 * interstitial, a banner on creation, and a native ad placed in onCreate or onResume according to
 * the "onresume" preference.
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

public class RemoteMainCatActivity extends AppCompatActivity {

    /**
     * The order of these fields matches the "value" numbers passed on: tvCard sends 0 and
     * dvdPlayerCard sends 6.
     */
    public CardView tvCard,setTopBoxCard,acCard,cameraCard,smartBoxCard,avReceiverCard,dvdPlayerCard;
    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_main_cat);
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        // Constructed before preloadInterstitial and before any card listener exists, so every
        // tap's showInterstitial comes after the preload call.
        new AdManager(this);
        AdManager.preloadInterstitial(this);
        tvCard = findViewById(R.id.remotetv);
        setTopBoxCard = findViewById(R.id.remortsettopbox);
        acCard = findViewById(R.id.remortac);
        cameraCard = findViewById(R.id.remortcamera);
        smartBoxCard = findViewById(R.id.remortsmartbox);
        avReceiverCard = findViewById(R.id.remortavreciever);
        dvdPlayerCard = findViewById(R.id.remortdvdplayer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // An explicit false loads the native ad once here; the default true leaves it to onResume,
        // so the ad is not requested twice during startup.
        if(!prefs.getBoolean("onresume", true))
        {
            FrameLayout ad_placeholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(this,ad_placeholder,false);
        }

        FrameLayout bannerContainer = findViewById(R.id.bannerAds);
        AdManager.showBanner(this,bannerContainer,true);

        // The intent is built inside onFinished, so nothing opens until the interstitial reports
        // it is done; if that callback never fires, the tap has no visible effect.
        tvCard.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(RemoteMainCatActivity.this,SelectBrandActivity.class);
                    // 0 is the TV category's number under the "value" key.
                    intent.putExtra("value",0);
                    startActivity(intent);
                }
            });

        });

        // Set-top box card: same flow as the TV card, with value 1.
        setTopBoxCard.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(RemoteMainCatActivity.this,SelectBrandActivity.class);
                    intent.putExtra("value",1);
                    startActivity(intent);
                }
            });
        });

        acCard.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(RemoteMainCatActivity.this,SelectBrandActivity.class);
                    intent.putExtra("value",2);
                    startActivity(intent);
                }
            });

        });

        cameraCard.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(RemoteMainCatActivity.this,SelectBrandActivity.class);
                    intent.putExtra("value",3);
                    startActivity(intent);
                }
            });

        });

        smartBoxCard.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(RemoteMainCatActivity.this,SelectBrandActivity.class);
                    intent.putExtra("value",4);
                    startActivity(intent);
                }
            });

        });

        avReceiverCard.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(RemoteMainCatActivity.this,SelectBrandActivity.class);
                    intent.putExtra("value",5);
                    startActivity(intent);
                }
            });

        });

        // DVD player card carries 6, the highest value in the range.
        dvdPlayerCard.setOnClickListener(v -> {
            AdManager.showInterstitial(this,new AdManager.AdCompletionListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(RemoteMainCatActivity.this,SelectBrandActivity.class);
                    intent.putExtra("value",6);
                    startActivity(intent);
                }
            });

        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // A missing "backbtn" means false, so the up arrow returns immediately; only a stored
            // true inserts the interstitial before onBackPressed.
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
        // Reached in every case, including after the interstitial is requested, so the return
        // value never waits for the ad.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the default true, each return to this list, for instance coming back from
        // SelectBrandActivity, reloads the native ad into fl_adplaceholder.
        if(prefs.getBoolean("onresume", true))
        {
            FrameLayout ad_placeholder = findViewById(R.id.fl_adplaceholder);
            AdManager.showNativeAd(this,ad_placeholder,false);
        }
    }
}
