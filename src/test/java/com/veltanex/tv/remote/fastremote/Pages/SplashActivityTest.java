/*
 * Checks the splash's three ways forward: showing an app-open ad, failing to load one and skipping
 * it. Each must end in exactly one launch of StartActivity. setUp clears the static
 * AppOpenManager.isShowingAd flag and the cached interstitial. It also stores an "inid" unit, so
 * the splash's interstitial load has an id to use. assertStartOpenedOnce pops the first started
 * intent, requires it to be StartActivity, and then requires the queue to be empty.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.MyAds.AppApplicationClass;
import com.veltanex.tv.remote.fastremote.MyAds.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's splash, with and without the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppOpenManager.isShowingAd = false;
        AdManager.interstitialAd = null;
        app.getSharedPreferences("mysession", 0).edit().putString("inid", "inter-unit").commit();
    }

    private void assertStartOpenedOnce() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("StartActivity opened", next);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertNull("opened once", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appOpenAdIsShownThenStartOpensOnce() {
        // The ad code reaches the application through this singleton, so it must be the same
        // object Robolectric built for the test.
        assertTrue(AppApplicationClass.getInstance() == app);
        // An "appopenid" unit is what lets the app-open load succeed here, unlike the failing test
        // below, which stores none.
        app.getSharedPreferences("mysession", 0).edit().putString("appopenid", "open-unit").commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the posted ad load, show and close callbacks that lead to StartActivity.
        shadowOf(Looper.getMainLooper()).idle();

        assertStartOpenedOnce();
        assertTrue(splash.isFinishing());
        // The ad was taken and closed, and the splash's interstitial load has cached an ad.
        assertNull(SplashActivity.appOpenManager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(AdManager.interstitialAd);
    }

    @Test
    public void failedAppOpenLoadStillOpensStartOnce() {
        // No app-open ad unit: the load fails and onFailed moves on.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertStartOpenedOnce();
    }

    @Test
    public void withoutAppOpenStartOpensAtOnce() {
        app.getSharedPreferences("mysession", 0).edit().putBoolean("isAppopenShow", false)
                .putString("appopenid", "open-unit").commit();
        // The manager is cleared first, so the null check below proves the splash made no new one
        // when "isAppopenShow" is false.
        SplashActivity.appOpenManager = null;

        // create alone is enough, because without the app-open ad StartActivity is launched during
        // creation without any idling.
        Robolectric.buildActivity(SplashActivity.class).create();

        assertStartOpenedOnce();
        assertNull(SplashActivity.appOpenManager);
    }
}
