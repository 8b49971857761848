/*
 * Entry screen that either waits for an app-open ad or goes straight to StartActivity, depending
 * on "isAppopenShow" (default true). The static navigated field is reset to 0 before the ad
 * manager exists, and either callback sets it to 1, so the callbacks start StartActivity at most
 * once. An interstitial load starts at the end of onCreate on both branches.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.MyAds.AppApplicationClass;
import com.veltanex.tv.remote.fastremote.MyAds.AppOpenManager;
import com.veltanex.tv.remote.fastremote.R;

import callback.AdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * 0 until a callback has navigated, 1 after; static, so it outlives this instance.
     */
    public static int navigated;
    /**
     * Kept static so StartActivity.onDestroy can reach this manager and detach it.
     */
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences prefs = getSharedPreferences("mysession", MODE_PRIVATE);

        // Whichever callback comes first moves on to the start screen, only once
        AdLoadCallback adLoadCallback = new AdLoadCallback() {
            @Override
            public void onFinished() {
                if (navigated == 0) {
                    navigated = 1;
                    navigateToStart();
                }
            }

            @Override
            public void onFailed() {
                if (navigated == 0) {
                    navigated = 1;
                    navigateToStart();
                }
            }
        };

        // Reset before the callbacks can run; a 1 left from an earlier launch in the same process
        // would otherwise block navigation.
        SplashActivity.navigated = 0;
        if(prefs.getBoolean("isAppopenShow",true)){
            appOpenManager = new AppOpenManager(AppApplicationClass.getInstance(),adLoadCallback);
        }else{
            navigateToStart();
        }
        new AdManager(this);
        AdManager.loadInterstitial(this);
    }

    public void navigateToStart() {
        Intent intent = new Intent(SplashActivity.this, StartActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from StartActivity does not
        // return here.
        finish();
    }
}
