/*
 * Drives the VPN service's state through AFVpnService's binder controller and checks the callbacks
 * the start screen uses: the state report, the stop chain, the notification text for each state
 * and the node ping report. Both callbacks record into the shared outcomes list and count down one
 * latch, so each test awaits only the first report and reads later ones directly. Every test
 * starts from IDLE, set in vpnServiceIdle.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.TaskCallbacks;
import com.anchorfree.sdk.VpnClient;
import com.anchorfree.sdk.NotificationManager;
import com.anchorfree.sdk.PrefsStore;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.VpnState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.continuation.ServiceContinuation;
import errors.VpnException;

/** The rules the start screen's state check and stop rest on. */
@RunWith(RobolectricTestRunner.class)
public class VpnStateRulesTest {

    /**
     * A thread-safe list, since callbacks may arrive on the callback executor rather than on the
     * test thread.
     */
    final List<Object> outcomes = new CopyOnWriteArrayList<>();
    /**
     * A count of one: await returns on the first report, whether success or error.
     */
    final CountDownLatch reported = new CountDownLatch(1);

    final callback.ConnectCallbackParams<Object> resultCallback = new callback.ConnectCallbackParams<Object>() {
        @Override
        public void onSuccess(Object result) {
            outcomes.add(result);
            reported.countDown();
        }

        @Override
        public void onError(VpnException error) {
            outcomes.add(error);
            reported.countDown();
        }
    };

    final callback.VpnStateCallback endCallback = new callback.VpnStateCallback() {
        @Override
        public void complete() {
            outcomes.add("complete");
            reported.countDown();
        }

        @Override
        public void error(VpnException error) {
            outcomes.add(error);
            reported.countDown();
        }
    };

    @Before
    public void vpnServiceIdle() {
        // Resetting to IDLE keeps one test's CONNECTED state from leaking into the next, since the
        // binder is reached through a static field.
        AFVpnService.binder.controller.setState(VpnState.IDLE, false);
    }

    @Test
    public void stateCheckReportsTheServiceStateOrTheError() throws Exception {
        AFVpnService.binder.controller.setState(VpnState.CONNECTED, false);
        // Reports the service's current state, CONNECTED here, through onSuccess.
        VpnAccessHelper.notifyVpnCallback((callback.ConnectCallbackParams) resultCallback);
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        assertEquals(VpnState.CONNECTED, outcomes.get(0));

        IOException failure = new IOException("no service");
        // No await follows: the test expects the continuation to run before continueWith returns,
        // because the task is already faulted, and the failure to arrive wrapped in a
        // VpnException.
        bolts.Task.forError(failure).continueWith(TaskCallbacks.reportResultTo(resultCallback));
        assertEquals(failure, ((VpnException) outcomes.get(1)).getCause());
    }

    @Test
    public void stopEndsInTheCallbackAndClearsTheConnectTime() throws Exception {
        AFVpnService.binder.controller.setState(VpnState.CONNECTED, false);
        VpnClient client = VpnAccessHelper.getVpnAccess().getVpnClient();
        // Storing a connect time of 0 runs first, then ServiceContinuation stops the service with
        // reason "m_ui", then the completion reaches endCallback on the client's callback
        // executor.
        client.sessionInfoStorage.storeManualConnectTime(0L)
                .continueWithTask(new ServiceContinuation(client, "m_ui"))
                .continueWith(TaskCallbacks.completeWith(endCallback), client.callbackExecutor, null);

        assertTrue(reported.await(5, TimeUnit.SECONDS));
        assertEquals("complete", outcomes.get(0));
        assertEquals(VpnState.IDLE, AFVpnService.binder.getState());
        // A default of -1 tells a stored 0 apart from a missing key.
        assertEquals(0L, RuntimeEnvironment.getApplication().getSharedPreferences("sdk_storage", Context.MODE_PRIVATE)
                .getLong("sdk:config:manual:connected-ts", -1L));
    }

    /** CredentialTask picks the notification text by the state's ordinal. */
    @Test
    public void notificationTextFollowsTheState() throws Exception {
        NotificationConfig config = new NotificationConfig();
        config.connected = text("connected");
        config.paused = text("paused");
        config.connecting = text("connecting");
        NotificationManager notifications = new NotificationManager(RuntimeEnvironment.getApplication(), null, null);

        assertEquals("connected", titleFor(notifications, VpnState.CONNECTED, config));
        assertEquals("paused", titleFor(notifications, VpnState.PAUSED, config));
        // Both connecting states share the connecting text.
        assertEquals("connecting", titleFor(notifications, VpnState.CONNECTING_PERMISSIONS, config));
        assertEquals("connecting", titleFor(notifications, VpnState.CONNECTING_VPN, config));
        // A state with a title and no message of its own still gets its notification.
        config.connecting.message = null;
        assertEquals("connecting", titleFor(notifications, VpnState.CONNECTING_VPN, config));
    }

    /** The node ping reaches a node of a list of several and stores the day's report. */
    @Test
    public void pingLooksUpOneNodeOfTheList() throws Exception {
        com.anchorfree.sdk.TrackingReporter reporter = new com.anchorfree.sdk.TrackingReporter(new PrefsStore(RuntimeEnvironment.getApplication()));
        transport.ConnectionInfo servers = new transport.ConnectionInfo();
        servers.nodes.add(new transport.VpnNode("127.0.0.1"));
        servers.nodes.add(new transport.VpnNode("127.0.0.2"));

        auth.Credentials credentials = new auth.Credentials();
        credentials.clientIp = "client";
        // call pings the listed nodes for country "us" and records the report.
        new VpnTask(reporter, servers, "us", credentials, null).call();

        // The reporter logged nothing, which the test takes as no step failing.
        assertTrue(ShadowLog.getLogsForTag("TrackingReporter").isEmpty());
        // The key joins the node addresses with commas in list order; a stored time above 0 shows
        // the report was saved.
        assertTrue(reporter.settings.getLong(reporter.lastPingKey("us", "127.0.0.1,127.0.0.2"), 0L) > 0);
    }

    static NotificationConfig.StateNotification text(String words) {
        NotificationConfig.StateNotification notification = new NotificationConfig.StateNotification();
        // Title and message get the same words, so either one shows which state's text was chosen.
        notification.title = words;
        notification.message = words;
        return notification;
    }

    static String titleFor(NotificationManager notifications, VpnState state, NotificationConfig config) throws Exception {
        // CredentialTask.call builds the notification content; only its title is compared.
        return ((NotificationManager.NotificationContent) new CredentialTask(notifications, state, config).call()).title;
    }
}
