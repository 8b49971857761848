/*
 * The constructor wires everything: it seeds currentActivity when the application is an
 * AppApplicationClass, registers for activity and process lifecycle events, then starts loading.
 * Three paths call showAdIfAvailable: a finished load, an activity resume and the process onStart.
 * Whichever finds an ad, an activity and a free screen first shows the ad, and the others return
 * early. isShowingAd is static and shared by all managers, while appOpenAd and currentActivity
 * belong to one manager.
 */
package com.veltanex.tv.remote.fastremote.MyAds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import callback.AdLoadCallback;

/**
 * Loads one app-open ad (ad unit "appopenid" in "mysession") and shows it on the current activity
 * as soon as both are there; the callback hears onFinished once the ad is closed, or onFailed when
 * it could not be loaded or shown. It follows the activities (to know the current one) and the
 * process (coming to the foreground shows a waiting ad) until StartActivity.onDestroy detaches it.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleRegistry.Observer {

    /** Only one app-open ad is on screen at a time, whichever manager shows it. */
    public static boolean isShowingAd = false;

    /**
     * When false, showAdIfAvailable does nothing; a loaded ad stays held until the flag is set
     * back and another trigger fires.
     */
    public boolean adLoadEnabled = true;
    public Application application;
    /**
     * Non-null from a successful load until dismissal or a show failure; null means nothing is
     * ready.
     */
    public AppOpenAd appOpenAd;
    /**
     * Follows started and resumed activities and is cleared when that activity is destroyed, so an
     * ad is not shown on a destroyed activity.
     */
    public Activity currentActivity;
    private final AdLoadCallback adLoadCallback;

    public AppOpenManager(Application application, AdLoadCallback adLoadCallback) {
        this.application = application;
        this.adLoadCallback = adLoadCallback;
        if (application instanceof AppApplicationClass) {
            // Seeding covers a manager created after its activity already resumed; without it, the
            // ad would wait for a later resume.
            currentActivity = ((AppApplicationClass) application).resumedActivity;
        }
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
        // Loading starts last, so the callbacks are registered and currentActivity is seeded
        // before onAdLoaded can ask to show.
        fetchAd();
    }

    public void fetchAd() {
        // The ad unit id is read on every fetch, so a value stored later is used by the next
        // fetchAd.
        String adUnitId = application.getSharedPreferences("mysession", Context.MODE_PRIVATE)
                .getString("appopenid", "");
        AppOpenAd.load(application, adUnitId, new AdRequest(new AdRequest.Builder()), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A load failure goes straight to the listener; no retry is made here.
                adLoadCallback.onFailed();
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The ad is kept before the show attempt, so if the attempt returns early, a later
                // resume or foreground can still show it.
                appOpenAd = ad;
                showAdIfAvailable();
            }
        });
    }

    public void showAdIfAvailable() {
        // Each guard leaves the ad in place. For example, an ad that loads while another manager's
        // ad is on screen waits here until a later resume or onStart calls again.
        if (!adLoadEnabled || isShowingAd || appOpenAd == null || currentActivity == null) {
            return;
        }
        // The callback is set before show, so dismissal and show failure are both caught. Each
        // clears the ad and the shared flag before telling the listener, so the listener finds the
        // screen free.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isShowingAd = false;
                adLoadCallback.onFinished();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                adLoadCallback.onFailed();
            }
        });
        // Set before show, so the resume of the ad's own activity, which also lands in
        // showAdIfAvailable, returns early instead of starting a second show.
        isShowingAd = true;
        appOpenAd.show(currentActivity);
    }

    /** The process came to the foreground: a waiting ad shows now. */
    @Override
    public void onStart() {
        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Tracking started activities, and not only resumed ones, makes the activity known a step
        // earlier; only a resume also tries to show.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        showAdIfAvailable();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity is cleared; destroying an older activity leaves
        // currentActivity alone.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
