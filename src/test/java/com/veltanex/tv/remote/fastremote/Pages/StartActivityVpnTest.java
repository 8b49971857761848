/*
 * Destroys the start screen while the VPN SDK's service state is set to connected or idle, and
 * watches the "VpnController" log for a stop entry with reason "m_ui". The SDK works on other
 * threads, so waitFor polls: it idles the main looper, sleeps 50 ms and checks again until the
 * condition holds or the time runs out. vpnServiceIdle resets the statically held binder to idle
 * before each test, so one test's state does not carry over.
 */
package com.veltanex.tv.remote.fastremote.Pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.VpnState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

/** Leaving the start screen stops a connected VPN, with reason "m_ui", and nothing else. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityVpnTest {

    @Before
    public void vpnServiceIdle() {
        AFVpnService.binder.controller.setState(VpnState.IDLE, false);
    }

    /** Waits up to the given time for work on the SDK's threads. */
    static boolean waitFor(long millis, BooleanSupplier condition) throws InterruptedException {
        // Each round adds 50 ms, so a 5000 ms limit allows at most 100 idle-and-sleep rounds.
        for (long waited = 0; waited < millis && !condition.getAsBoolean(); waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so a change during the last sleep
        // still counts.
        return condition.getAsBoolean();
    }

    static boolean stopped(String reason) {
        return ShadowLog.getLogsForTag("VpnController").stream()
                .anyMatch(item -> item.msg.equals("stop vpn, reason: " + reason));
    }

    @Test
    public void leavingWhileConnectedStopsTheVpn() throws Exception {
        AFVpnService.binder.controller.setState(VpnState.CONNECTED, false);
        Robolectric.buildActivity(StartActivity.class).setup().destroy();

        assertTrue(waitFor(5000, () -> stopped("m_ui")));
        // After the stop, the binder must report idle again.
        assertEquals(VpnState.IDLE, AFVpnService.binder.getState());
    }

    @Test
    public void leavingWhileIdleStopsNothing() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup().destroy();

        // Absence can't end the wait early, so a shorter one second is used, and waitFor must
        // return false after using all of it.
        assertFalse(waitFor(1000, () -> stopped("m_ui")));
    }
}
