package com.veltanex.tv.remote.fastremote.MyAds;

import android.app.Application;

/**
 * The app's Application (named in the manifest). getInstance() hands it to AppOpenManager.
 */
public class AppApplicationClass extends Application {

    private static AppApplicationClass instance;

    public static AppApplicationClass getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
