/*
 * Checks the start screen's four buttons, its back handling, and the exit and thanks screens that
 * back leads to. setUp empties AdManager's three type lists and turns "interwait" off, so clicks
 * reach their targets with no ad in between. next idles the main looper and pops one started
 * intent. Each test calls next right after setup to drop any launch the start screen made by
 * itself.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start screen and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Both a3 and the exit dialog's rate button are expected to open this store listing URL.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.veltanex.tv.remote.fastremote";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdManager.interstitialAdTypes.clear();
        AdManager.bannerAdTypes.clear();
        AdManager.nativeAdTypes.clear();
        app.getSharedPreferences("mysession", 0).edit().putBoolean("interwait", false).commit();
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void startButtonsOpenRemoteShareStoreAndPrivacy() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        next();
        start.findViewById(R.id.a1).performClick();
        assertEquals(MainActivity.class.getName(), target(next()));

        start.findViewById(R.id.a2).performClick();
        // a2 launches a chooser, and the share intent it wraps travels in EXTRA_INTENT.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));

        start.findViewById(R.id.a3).performClick();
        assertEquals(STORE, next().getDataString());

        start.findViewById(R.id.a4).performClick();
        assertEquals("https://www.google.com/", next().getDataString());

        // Nothing can show the privacy link: the toast instead
        shadowOf(app).checkActivities(true);
        start.findViewById(R.id.a4).performClick();
        assertNull(next());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request."));
    }

    @Test
    public void appOpenButtonWaitsThenOpensRemoteOnce() {
        // With "appopenonbtn1" set and a unit id stored, a1 first shows a wait dialog and loads an
        // app-open ad before going on.
        app.getSharedPreferences("mysession", 0).edit().putBoolean("appopenonbtn1", true)
                .putString("appopenid", "open-unit").commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        next();
        start.findViewById(R.id.a1).performClick();
        // The dialog is captured before idling, while it is still the latest one shown.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertEquals(MainActivity.class.getName(), target(next()));
        assertNull("opened once", next());
        // Once MainActivity has opened, both the dialog and the waitingForAd flag must be cleared.
        assertFalse(wait.isShowing());
        assertFalse(start.waitingForAd);
    }

    @Test
    public void backOpensExitOrThanks() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        next();
        // The first back press opens ExitActivity and leaves the start screen running, so the same
        // instance can be pressed again.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), target(next()));
        assertFalse(start.isFinishing());

        // The preference is read at each press, so setting "exitactivity" makes the next press
        // open ThanksActivity instead.
        app.getSharedPreferences("mysession", 0).edit().putBoolean("exitactivity", true).commit();
        start.onBackPressed();
        assertEquals(ThanksActivity.class.getName(), target(next()));
    }

    @Test
    public void exitDialogCancelsExitsAndRates() {
        // A fresh ExitActivity is built for each button, because cancel and exit finish the
        // activity they run in.
        ExitActivity cancel = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertTrue(cancel.exitDialog.isShowing());
        cancel.cancelButton.performClick();
        assertFalse(cancel.exitDialog.isShowing());
        assertTrue(cancel.isFinishing());

        ExitActivity rate = Robolectric.buildActivity(ExitActivity.class).setup().get();
        rate.rateButton.performClick();
        assertEquals(STORE, next().getDataString());
        // Rate opens the store but keeps the dialog up, unlike cancel and exit.
        assertTrue(rate.exitDialog.isShowing());

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.exitButton.performClick();
        assertFalse(exit.exitDialog.isShowing());
        assertTrue(exit.isFinishing());

        ThanksActivity thanks = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        thanks.findViewById(R.id.thanksexit).performClick();
        assertTrue(thanks.isFinishing());
    }
}
