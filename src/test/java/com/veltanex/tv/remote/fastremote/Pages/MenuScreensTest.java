/*
 * Walks the menu screens: the home menu, the category cards, the brand grid, the casting wait, the
 * final remote and the remote chooser. It also checks that the up button finishes every toolbar
 * screen. setUp clears AdManager's cached interstitial and its three type lists and sets
 * "interwait" false in "mysession", so clicks in these tests reach their targets directly; one
 * test adds types back to see the ad path. The helpers open, next and assertOpens pair each click
 * with a main-looper idle and a pop of one started intent. That way each launch is checked in
 * order and none is left over for the next assertion.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import alert.MessageDialog;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.MyAds.QurekaInterActivity;
import com.veltanex.tv.remote.fastremote.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home menu, categories, brands, casting wait, final remote, remote chooser; the up rule. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdManager.interstitialAd = null;
        AdManager.interstitialAdTypes.clear();
        AdManager.bannerAdTypes.clear();
        AdManager.nativeAdTypes.clear();
        // commit writes synchronously, so the value is stored before any activity built afterwards
        // reads it.
        app.getSharedPreferences("mysession", 0).edit().putBoolean("interwait", false).commit();
    }

    private Intent next() {
        // Idling first runs work posted to the main thread, so a launch made from posted work is
        // recorded before the pop.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Drops whatever the screen launched while it was being set up, so the next pop belongs to
        // the test's own click.
        next();
        return activity;
    }

    private void assertOpens(Activity from, int id, Class<?> to) {
        from.findViewById(id).performClick();
        assertEquals(to.getName(), next().getComponent().getClassName());
    }

    @Test
    public void homeMenuOpensItsScreens() {
        MainActivity main = open(MainActivity.class, null);
        assertOpens(main, R.id.remoteappletv, SelectTvActivity.class);
        assertOpens(main, R.id.mytv, RemoteMainCatActivity.class);
        assertOpens(main, R.id.remotecreate, RemoteMainCatActivity.class);
    }

    @Test
    public void upGoesBackOnEveryToolbarScreen() {
        // Every screen here is opened with a null intent, so each must build its toolbar without
        // any extras.
        List<Class<? extends Activity>> screens = Arrays.asList(MainActivity.class, RemoteMainCatActivity.class,
                SelectBrandActivity.class, CastingWaitActivity.class, FinalRemoteActivity.class,
                SelectTvActivity.class, Tv1Activity.class, Tv2Activity.class, Tv3Activity.class,
                SwipableActivity.class, PrivacyPolicyActivity.class);
        for (Class<? extends Activity> screen : screens) {
            Activity activity = open(screen, null);
            int options = activity.getActionBar().getDisplayOptions();
            // The screen name is the failure message, so a failing loop says which screen lacks
            // the up flag.
            assertTrue(screen.getSimpleName(), (options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // Clicking android.R.id.home simulates the toolbar's up arrow.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void upWithBackbtnWaitsForTheInterstitial() {
        // With "backbtn" set and types 1 and 6 present, up is routed through the interstitial path
        // instead of finishing at once.
        app.getSharedPreferences("mysession", 0).edit().putBoolean("backbtn", true).commit();
        AdManager.interstitialAdTypes.addAll(Arrays.asList(1, 6));
        SelectTvActivity screen = open(SelectTvActivity.class, null);
        shadowOf(screen).clickMenuItem(android.R.id.home);
        // No ad loaded: the promo interstitial opens, and back waits for it
        assertEquals(QurekaInterActivity.class.getName(), next().getComponent().getClassName());
        // The screen stays open while the promo shows, so up does not finish it here.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void categoriesOpenBrandsWithTheirValue() {
        RemoteMainCatActivity cat = open(RemoteMainCatActivity.class, null);
        int[] cards = {R.id.remotetv, R.id.remortsettopbox, R.id.remortac, R.id.remortcamera,
                R.id.remortsmartbox, R.id.remortavreciever, R.id.remortdvdplayer};
        // The loop index is the expected "value" extra: the third card, remortac, must send value
        // 2, and the last, remortdvdplayer, value 6.
        for (int value = 0; value < cards.length; value++) {
            cat.findViewById(cards[value]).performClick();
            Intent intent = next();
            assertEquals(SelectBrandActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(value, intent.getIntExtra("value", -1));
        }
    }

    @Test
    public void brandsShowTheCategoryInTwoColumnsAndOpenTheWait() {
        // Value 2 selects the list that is compared against R.array.ac_company below.
        SelectBrandActivity brands = open(SelectBrandActivity.class,
                new Intent(app, SelectBrandActivity.class).putExtra("value", 2));
        String[] names = app.getResources().getStringArray(R.array.ac_company);
        // The recyclerView holds a single GridLayout as its first child, and every brand name is
        // one cell in it.
        GridLayout grid = (GridLayout) brands.recyclerView.getChildAt(0);
        assertEquals(2, grid.getColumnCount());
        assertEquals(names.length, grid.getChildCount());
        assertEquals(names[1], ((TextView) grid.getChildAt(1)).getText().toString());
        // Laid out side by side
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());

        // Clicking the second cell must pass that cell's name and its index 1 as "pos".
        grid.getChildAt(1).performClick();
        Intent intent = next();
        assertEquals(CastingWaitActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(names[1], intent.getStringExtra("name"));
        assertEquals(1, intent.getIntExtra("pos", -1));
    }

    @Test
    public void everyCategoryValueHasAListAndOthersFail() {
        String[] first = new String[7];
        for (int value = 0; value < 7; value++) {
            SelectBrandActivity brands = open(SelectBrandActivity.class,
                    new Intent(app, SelectBrandActivity.class).putExtra("value", value));
            // Every value from 0 to 6 must build without throwing; only value 6 is matched against
            // a specific array, dvd_company.
            first[value] = ((TextView) ((ViewGroup) brands.recyclerView.getChildAt(0)).getChildAt(0)).getText().toString();
        }
        assertEquals(app.getResources().getStringArray(R.array.dvd_company)[0], first[6]);
        try {
            // Value 7 is one past the last category and must throw IllegalStateException with this
            // exact message.
            open(SelectBrandActivity.class, new Intent(app, SelectBrandActivity.class).putExtra("value", 7));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unexpected value: 7", e.getMessage());
        }
    }

    @Test
    public void castingWaitStepsOnThenOpensTheFinalRemote() {
        CastingWaitActivity wait = open(CastingWaitActivity.class,
                new Intent(app, CastingWaitActivity.class).putExtra("name", "LG").putExtra("pos", 1));
        assertEquals(View.VISIBLE, wait.progressBar1.getVisibility());
        assertEquals(View.GONE, wait.checkIcon1.getVisibility());

        // After 2500 ms the wait has moved to position 1: the first step shows its check icon, and
        // the second shows its progress bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(1, wait.position);
        assertEquals(View.VISIBLE, wait.checkIcon1.getVisibility());
        assertEquals(View.GONE, wait.progressBar1.getVisibility());
        assertEquals(View.VISIBLE, wait.progressBar2.getVisibility());
        assertEquals(View.GONE, wait.checkIcon2.getVisibility());

        // Ten more seconds carry the wait to position 4, its last step, with the fourth check icon
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(4, wait.position);
        assertEquals(View.VISIBLE, wait.checkIcon4.getVisibility());
        assertEquals(View.GONE, wait.progressBar4.getVisibility());

        // Only the name goes on to the final remote; the test checks no "pos" there.
        wait.selectTvButton.performClick();
        Intent intent = next();
        assertEquals(FinalRemoteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("LG", intent.getStringExtra("name"));
    }

    @Test
    public void finalRemoteTellsTheDeviceIsNotSupported() {
        FinalRemoteActivity remote = open(FinalRemoteActivity.class,
                new Intent(app, FinalRemoteActivity.class).putExtra("name", "Sony"));
        assertEquals("Sony", remote.toolbar.getTitle().toString());
        // The detail line embeds the name passed in the intent.
        assertEquals("We found 0 remortes for your Sony",
                ((TextView) remote.findViewById(R.id.tv_detail)).getText().toString());

        remote.startButton.performClick();
        // The latest dialog is the MessageDialog opened by the start button, and its confirm
        // button both reads OK and dismisses it.
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Device Not Supported", ((TextView) dialog.findViewById(R.id.message_title)).getText().toString());
        Button ok = dialog.confirmButton;
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void remoteChooserOpensTheFourRemotes() {
        SelectTvActivity chooser = open(SelectTvActivity.class, null);
        assertOpens(chooser, R.id.tv1btn, Tv1Activity.class);
        assertOpens(chooser, R.id.tv2btn, Tv2Activity.class);
        assertOpens(chooser, R.id.tv3btn, Tv3Activity.class);
        assertOpens(chooser, R.id.swipeablebtn, SwipableActivity.class);
        // After four clicks and four pops the queue is empty, so each button launched exactly one
        // screen.
        assertNull(next());
    }
}
