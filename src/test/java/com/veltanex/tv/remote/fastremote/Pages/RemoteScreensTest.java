/*
 * Exercises the four remote screens, Tv1, Tv2, Tv3 and Swipable. Every key must vibrate for 50 ms
 * and show the same "Alert" dialog, and a tap count read from the "remotebtn" preference sends one
 * tap through the promo interstitial. keys walks the content view and collects the clickable
 * views, skipping the toolbar, the ad slots and any spaces. tap clicks one key, idles the main
 * looper and returns the total count of shown dialogs, so each new alert shows up as a rise of
 * one. The three nested subclasses load another screen's layout through getLayoutInflater, which
 * checks that a missing required view fails with its id name.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.MyAds.QurekaInterActivity;
import com.veltanex.tv.remote.fastremote.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The four remote screens, their tap count rule and their missing-view errors. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest {
    private static final String ALERT = "Remote Can't Pair with Apple TV Because Device doesn't have IR Blaster.";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdManager.interstitialAd = null;
        AdManager.interstitialAdTypes.clear();
        AdManager.bannerAdTypes.clear();
        AdManager.nativeAdTypes.clear();
        app.getSharedPreferences("mysession", 0).edit().putBoolean("interwait", false).commit();
    }

    /** A remote key of each screen. */
    private View key(Activity remote) {
        // Tv1 has no single center key id, so its key is the first child of the second child of
        // tv1pad.
        if (remote instanceof Tv1Activity) {
            return ((ViewGroup) ((ViewGroup) remote.findViewById(R.id.tv1pad)).getChildAt(1)).getChildAt(0);
        }
        return remote.findViewById(remote instanceof SwipableActivity ? R.id.okbtn : R.id.centerbtn);
    }

    /** Every key that the screen shows, toolbar, ad slots and blank spaces aside. */
    private static void keys(View view, List<View> found) {
        // Excluded views are dropped before the clickability check, so a clickable toolbar or ad
        // slot is never counted and nothing inside it is searched.
        if (view instanceof Space || view.getId() == R.id.toolbar || view.getId() == R.id.bannerAds || view.getId() == R.id.fl_adplaceholder) {
            return;
        }
        // A clickable view is taken whole and its children are not searched, so a key with inner
        // icons counts once.
        if (view.isClickable()) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                keys(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private int tap(Activity remote) {
        return tap(key(remote));
    }

    private int tap(View key) {
        key.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shown-dialog list keeps growing through a test, so callers compare against a count
        // taken before the tap.
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void everyRemoteKeyVibratesAndAlerts() {
        // With -1, every tap in this test must take the alert path, since each one is expected to
        // add exactly one dialog.
        app.getSharedPreferences("mysession", 0).edit().putInt("remotebtn", -1).commit();
        for (Class<? extends Activity> type : Arrays.asList(Tv1Activity.class, Tv2Activity.class,
                Tv3Activity.class, SwipableActivity.class)) {
            Activity remote = Robolectric.buildActivity(type).setup().get();
            Vibrator vibrator = (Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE);
            List<View> keys = new ArrayList<>();
            keys(remote.findViewById(android.R.id.content), keys);
            // Requiring at least four keys stops an empty or broken walk from passing with no
            // checks.
            assertTrue(type.getSimpleName(), keys.size() >= 4);
            for (View key : keys) {
                String name = type.getSimpleName() + " " + key;
                // The 100 ms idle lets the previous 50 ms vibration end, so seeing no vibration
                // before the tap proves that this tap started one.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertFalse(name, shadowOf(vibrator).isVibrating());
                int shown = ShadowDialog.getShownDialogs().size();
                assertEquals(name, shown + 1, tap(key));
                assertTrue(name, shadowOf(vibrator).isVibrating());
                assertEquals(50, shadowOf(vibrator).getMilliseconds());
                AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(alert.isShowing());
                assertEquals(ALERT, shadowOf(alert).getMessage().toString());
                assertEquals("Alert", shadowOf(alert).getTitle().toString());
                // The positive button must dismiss the alert, which clears the way for the next
                // key.
                alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(alert.isShowing());
            }
        }
    }

    @Test
    public void theTapAfterRemotebtnTapsGoesThroughTheInterstitial() {
        // With a count of 2 and types 1 and 6, taps one and two show alerts, tap three opens the
        // promo without an alert, and tap four shows an alert again.
        app.getSharedPreferences("mysession", 0).edit().putInt("remotebtn", 2).commit();
        AdManager.interstitialAdTypes.addAll(Arrays.asList(1, 6));
        for (Class<? extends Activity> type : Arrays.asList(Tv1Activity.class, Tv2Activity.class,
                Tv3Activity.class, SwipableActivity.class)) {
            Activity remote = Robolectric.buildActivity(type).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Clearing drops launches made during setup, so the pop after the third tap sees only
            // the promo.
            shadowOf(app).clearNextStartedActivities();
            int shown = ShadowDialog.getShownDialogs().size();
            assertEquals(shown + 1, tap(remote));
            assertEquals(shown + 2, tap(remote));
            // Third tap: the promo interstitial (no ad loaded) and no alert yet
            assertEquals(shown + 2, tap(remote));
            assertEquals(type.getSimpleName(), QurekaInterActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // The count has restarted
            assertEquals(shown + 3, tap(remote));
            // The fourth tap must launch nothing, only alert.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    /** Inflates another remote's layout in place of its own. */
    private static LayoutInflater swapped(Activity activity, LayoutInflater real, int layout) {
        // Copies the real inflater into the activity's context, and inflate ignores the requested
        // resource and always inflates the given layout. cloneInContext hands back a clone of the
        // real inflater, so clones inflate normally.
        return new LayoutInflater(real, activity) {
            @Override
            public LayoutInflater cloneInContext(Context context) {
                return real.cloneInContext(context);
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                return real.inflate(layout, root, attachToRoot);
            }
        };
    }

    /**
     * Tv2 built on Tv3's layout is expected to miss the "home" view.
     */
    public static class Tv2OnTv3Layout extends Tv2Activity {
        @Override
        public LayoutInflater getLayoutInflater() {
            return swapped(this, super.getLayoutInflater(), R.layout.activity_tv3);
        }
    }

    public static class Tv3OnTv2Layout extends Tv3Activity {
        @Override
        public LayoutInflater getLayoutInflater() {
            return swapped(this, super.getLayoutInflater(), R.layout.activity_tv2);
        }
    }

    public static class SwipableOnTv3Layout extends SwipableActivity {
        @Override
        public LayoutInflater getLayoutInflater() {
            return swapped(this, super.getLayoutInflater(), R.layout.activity_tv3);
        }
    }

    @Test
    public void aMissingViewFailsWithItsName() {
        // Each case pairs a screen with the view name its borrowed layout lacks, for example Tv3
        // on Tv2's layout lacks "settingremote".
        Object[][] cases = {{Tv2OnTv3Layout.class, "home"}, {Tv3OnTv2Layout.class, "settingremote"},
                {SwipableOnTv3Layout.class, "okbtn"}};
        for (Object[] c : cases) {
            try {
                // Only create is run, because the missing view is reported while the screen binds
                // its layout.
                Robolectric.buildActivity((Class<? extends Activity>) c[0]).create();
                fail();
            } catch (NullPointerException e) {
                // The message carries the full resource name, package and id type included, of the
                // first required view that is not found.
                assertEquals("Missing required view with ID: com.veltanex.tv.remote.fastremote:id/" + c[1],
                        e.getMessage());
            }
        }
    }
}
