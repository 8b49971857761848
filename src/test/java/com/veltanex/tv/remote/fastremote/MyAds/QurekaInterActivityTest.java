/*
 * Drives the promo interstitial that the start screen's a1 opens when no interstitial ad is
 * cached, and checks its delayed close button, its back handling and its link clicks. setUp puts
 * AdManager's static fields into a known state before each test, because those fields outlive any
 * one activity: no cached ad, a counter of 1 and the type list 1 then 6. Every test reaches the
 * promo through openPromoFromStart. That helper clicks a1, asserts that the recorded launch
 * targets QurekaInterActivity, and then creates the promo from that same intent.
 */
package com.veltanex.tv.remote.fastremote.MyAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.veltanex.tv.remote.fastremote.Pages.MainActivity;
import com.veltanex.tv.remote.fastremote.Pages.StartActivity;
import com.veltanex.tv.remote.fastremote.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The promo interstitial that the start screen's a1 falls back to. */
@RunWith(RobolectricTestRunner.class)
public class QurekaInterActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static fields keep their values from one test to the next, so each one is reset here
        // rather than assumed.
        AdManager.interstitialAd = null;
        // openPromoFromStart asserts that this counter and these two types, with no cached ad,
        // lead a1's click to the promo.
        AdManager.showCounter = 1;
        AdManager.interstitialAdTypes.clear();
        AdManager.interstitialAdTypes.add(1);
        AdManager.interstitialAdTypes.add(6);
    }

    private QurekaInterActivity openPromoFromStart() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.a1).performClick();
        // Each call pops the oldest recorded launch, so later pops in a test see only what came
        // after this click.
        Intent promo = shadowOf(app).getNextStartedActivity();
        assertEquals(QurekaInterActivity.class.getName(), promo.getComponent().getClassName());
        // Created only: a shown screen runs its animations, which moves the clock on.
        return Robolectric.buildActivity(QurekaInterActivity.class, promo).create().get();
    }

    @Test
    public void closeShowsAfterTwoSecondsAndFinishesTheFlowOnce() {
        QurekaInterActivity promo = openPromoFromStart();
        View close = promo.findViewById(R.id.close);
        // Idling 1999 ms and then 1 more pins the boundary at exactly 2000 ms: one millisecond
        // short, the close button is still gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();

        assertTrue(promo.isFinishing());
        // The first pop must be MainActivity and the second must be null, which proves that
        // closing launched exactly one screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backFinishesTheFlowToo() {
        QurekaInterActivity promo = openPromoFromStart();

        promo.onBackPressed();

        assertTrue(promo.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buttonImageAndFrameOpenTheQurekaLinkAsACustomTab() {
        QurekaInterActivity promo = openPromoFromStart();
        // Each of the three views is clicked in turn, and each pop consumes that view's launch, so
        // every view must open the tab on its own.
        for (int id : new int[] {R.id.showbtn, R.id.img_q, R.id.myqframe}) {
            promo.findViewById(id).performClick();

            Intent tab = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals("https://335.win.qureka.com/", tab.getDataString());
            assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
            // The default of 0 makes a missing extra fail the check instead of passing by
            // accident.
            assertEquals(0xFFFFFFFF, tab.getIntExtra("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", 0));
        }
    }
}
