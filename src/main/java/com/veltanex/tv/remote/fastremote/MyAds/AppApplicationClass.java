/*
 * An Application that stores itself in a static field during onCreate and tracks the resumed
 * activity through its own lifecycle callbacks. resumedActivity is set on each resume and cleared
 * on pause only while it still points at the paused activity, so it is null between a pause and
 * the next resume.
 */
package com.veltanex.tv.remote.fastremote.MyAds;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The app's Application (named in the manifest). getInstance() hands it to AppOpenManager, which
 * starts from the activity on screen (a manager made by a click comes after that activity started).
 */
public class AppApplicationClass extends Application implements Application.ActivityLifecycleCallbacks {

    private static AppApplicationClass instance;
    public Activity resumedActivity;

    public static AppApplicationClass getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The field is set before any activity callback can fire, so getInstance is non-null once
        // onCreate has run and null before that.
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Comparing first keeps a late pause of an older activity from clearing a newer one that
        // has already resumed.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
