/*
 * Exercises AdManager through StartActivity and bare activities under Robolectric: interstitial
 * preload and show, the call counter that spaces interstitials, the offline toast, the banner and
 * native slots, and the own promo's custom tab. AdManager keeps its ads, counter and allowed type
 * lists in static fields, and the ad unit ids and switches come from the "mysession" preferences,
 * so setUp resets both before each test. start builds the start screen and idles the looper so
 * posted loads finish; started drains the application's queue of started activities.
 */
package com.veltanex.tv.remote.fastremote.MyAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.veltanex.tv.remote.fastremote.Pages.MainActivity;
import com.veltanex.tv.remote.fastremote.Pages.StartActivity;
import com.veltanex.tv.remote.fastremote.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The banner and native slots and the interstitial flow, through the start screen. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test writes the ad unit ids and switches it needs here before the screen starts.
        prefs = app.getSharedPreferences("mysession", 0);
        AdManager.interstitialAd = null;
        AdManager.nativeAdHolder = null;
        // The counter starts at 1; with "adcounter" set to 3, the third call is the first to try
        // an ad.
        AdManager.showCounter = 1;
        AdManager.interstitialAdTypes.clear();
        AdManager.bannerAdTypes.clear();
        AdManager.nativeAdTypes.clear();
    }

    private StartActivity start() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    private List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            // An intent without a component is named by its action, as a custom tab's ACTION_VIEW
            // would be.
            names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        return names;
    }

    // The interstitial flow
    @Test
    public void a1ShowsTheLoadedInterstitialThenOpensMainOnceAndLoadsAgain() {
        prefs.edit().putString("inid", "inter-unit").commit();
        AdManager.interstitialAdTypes.add(1);
        StartActivity start = start();
        InterstitialAd preloaded = AdManager.interstitialAd;
        // With an "inid" unit and type 1 allowed, the start screen's preload fills the static ad.
        assertNotNull("preloadInterstitial cached an ad", preloaded);
        assertFalse("its wait dialog closed", ShadowDialog.getLatestDialog().isShowing());

        start.findViewById(R.id.a1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A list of exactly one entry shows that main opened once after the ad.
        assertEquals(List.of(MainActivity.class.getName()), started());
        assertNotNull("a new load after the shown ad", AdManager.interstitialAd);
        // A new ad object shows that showing the cached ad starts the next load.
        assertNotSame(preloaded, AdManager.interstitialAd);
    }

    @Test
    public void onlyEveryAdcounterthCallTriesAnAdAndType6FallsBackToThePromo() {
        prefs.edit().putInt("adcounter", 3).commit();
        AdManager.interstitialAdTypes.add(1);
        AdManager.interstitialAdTypes.add(6);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdManager(activity);
        int[] finished = {0};

        for (int call = 1; call <= 3; call++) {
            // Trace: calls 1 and 2 run the callback at once; call 3 tries type 1, finds no loaded
            // ad, and falls to type 6, which opens the promo for a result instead of finishing.
            AdManager.showInterstitial(activity, () -> finished[0]++);
        }

        assertEquals("calls 1 and 2 finish at once", 2, finished[0]);
        org.robolectric.shadows.ShadowActivity.IntentForResult promo =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QurekaInterActivity.class.getName(), promo.intent.getComponent().getClassName());
        // The promo is started for a result, with request code 523, rather than with a plain
        // start.
        assertEquals(523, promo.requestCode);
    }

    @Test
    public void preloadDialogClosesWhenTheLoadEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdManager(activity);

        // preloadInterstitial shows its wait dialog at once and leaves the load to the main
        // looper.
        AdManager.preloadInterstitial(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        // No ad unit: the load failed, and the dialog closed with it.
        assertFalse(dialog.isShowing());
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void offlineEveryEntryShowsTheToastAndTheFlowGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdManager(activity);
        // A null active network makes the connectivity check report offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AdManager.interstitialAdTypes.add(1);
        AdManager.bannerAdTypes.add(1);
        int[] finished = {0};
        FrameLayout slot = new FrameLayout(activity);

        AdManager.showInterstitial(activity, () -> finished[0]++);
        AdManager.showBanner(activity, slot, false);
        AdManager.showNativeAd(activity, slot, false);

        // One toast for each entry point: interstitial, banner and native.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Check your Internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(1, finished[0]);
        // The counter still advances from 1 to 2 and the callback runs once, so the flow goes on
        // while offline.
        assertEquals(2, AdManager.showCounter);
        // Neither slot gets a view while offline.
        assertEquals(0, slot.getChildCount());
    }

    // The banner and native slots
    @Test
    public void startScreenShowsTheBannerAndTheNativeAd() {
        // "extraads" enables the start screen's extra banner slot, "bid" and "naid" are the banner
        // and native units, and "ownnativeshow" allows the native slot.
        prefs.edit().putBoolean("extraads", true).putString("bid", "banner-unit")
                .putString("naid", "native-unit").putBoolean("ownnativeshow", true).commit();
        AdManager.bannerAdTypes.add(1);
        AdManager.nativeAdTypes.add(1);
        StartActivity start = start();

        FrameLayout banner = start.findViewById(R.id.bannerAds);
        BaseAdView adView = (BaseAdView) banner.getChildAt(0);
        assertEquals(AdSize.BANNER, adView.getAdSize());
        assertEquals(View.VISIBLE, banner.getVisibility());
        FrameLayout nativeSlot = start.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, nativeSlot.getChildCount());
        // The native slot holds one view, the inflated native_ad_view layout.
        assertEquals(R.id.native_ad_view, nativeSlot.getChildAt(0).getId());
        assertNotNull(AdManager.nativeAdHolder);
    }

    @Test
    public void failedLoadsAndDisallowedSlotsAreHidden() {
        AdManager.bannerAdTypes.add(1);
        AdManager.nativeAdTypes.add(1);
        StartActivity start = start();
        // Without "extraads" the start screen's extra banner slot is hidden.
        assertEquals(View.GONE, start.findViewById(R.id.bannerAds).getVisibility());

        FrameLayout banner = new FrameLayout(start);
        AdManager.showBanner(start, banner, false);
        // Idling runs the failing loads so their failure handlers can hide the slots.
        shadowOf(Looper.getMainLooper()).idle();
        // No ad units: both loads fail and their slots hide.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.fl_adplaceholder).getVisibility());
    }

    @Test
    public void ownPromoOpensTheQurekaLinkAsACustomTab() {
        prefs.edit().putBoolean("ownnativeshow", true).putString("qreka", "https://quiz.example/").commit();
        // Type 2 makes the native slot show the own promo instead of a network ad.
        AdManager.nativeAdTypes.add(2);
        StartActivity start = start();

        // Clicking play opens the link stored under "qreka".
        start.findViewById(R.id.play_btn).performClick();

        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://quiz.example/", tab.getDataString());
        // The session extra is what marks the view intent as a custom tab; the toolbar is opaque
        // white and the navigation bar opaque black.
        assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(0xFFFFFFFF, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertEquals(0xFF000000, tab.getIntExtra("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", 0));
    }
}
