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
import com.anchorfree.vpnsdk.vpnservice.j_2;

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
import e3.n_2;

/** The rules the start screen's state check and stop rest on. */
@RunWith(RobolectricTestRunner.class)
public class VpnStateRulesTest {

    final List<Object> outcomes = new CopyOnWriteArrayList<>();
    final CountDownLatch reported = new CountDownLatch(1);

    final c3.a_2<Object> resultCallback = new c3.a_2<Object>() {
        @Override
        public void b(Object result) {
            outcomes.add(result);
            reported.countDown();
        }

        @Override
        public void a(n_2 error) {
            outcomes.add(error);
            reported.countDown();
        }
    };

    final c3.b_2 endCallback = new c3.b_2() {
        @Override
        public void complete() {
            outcomes.add("complete");
            reported.countDown();
        }

        @Override
        public void a(n_2 error) {
            outcomes.add(error);
            reported.countDown();
        }
    };

    @Before
    public void vpnServiceIdle() {
        AFVpnService.binder.controller.e(j_2.IDLE, false);
    }

    @Test
    public void stateCheckReportsTheServiceStateOrTheError() throws Exception {
        AFVpnService.binder.controller.e(j_2.CONNECTED, false);
        VpnAccessHelper.notifyVpnCallback((callbacks.ConnectCallbackParams) resultCallback);
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        assertEquals(j_2.CONNECTED, outcomes.get(0));

        IOException failure = new IOException("no service");
        y1.j_2.i(failure).e(TaskCallbacks.reportResultTo(resultCallback), y1.j_2.i, null);
        assertEquals(failure, ((n_2) outcomes.get(1)).getCause());
    }

    @Test
    public void stopEndsInTheCallbackAndClearsTheConnectTime() throws Exception {
        AFVpnService.binder.controller.e(j_2.CONNECTED, false);
        VpnClient client = VpnAccessHelper.getVpnAccess().getVpnClient();
        client.sessionInfoStorage.storeManualConnectTime(0L)
                .g(new ServiceContinuation(client, "m_ui"), y1.j_2.i, null)
                .e(TaskCallbacks.completeWith(endCallback), client.callbackExecutor, null);

        assertTrue(reported.await(5, TimeUnit.SECONDS));
        assertEquals("complete", outcomes.get(0));
        assertEquals(j_2.IDLE, AFVpnService.binder.getState());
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

        assertEquals("connected", titleFor(notifications, j_2.CONNECTED, config));
        assertEquals("paused", titleFor(notifications, j_2.PAUSED, config));
        assertEquals("connecting", titleFor(notifications, j_2.CONNECTING_PERMISSIONS, config));
        assertEquals("connecting", titleFor(notifications, j_2.CONNECTING_VPN, config));
        // A state with a title and no message of its own still gets its notification.
        config.connecting.message = null;
        assertEquals("connecting", titleFor(notifications, j_2.CONNECTING_VPN, config));
    }

    /** The node ping reaches a node of a list of several and stores the day's report. */
    @Test
    public void pingLooksUpOneNodeOfTheList() throws Exception {
        com.anchorfree.sdk.TrackingReporter reporter = new com.anchorfree.sdk.TrackingReporter(new PrefsStore(RuntimeEnvironment.getApplication()));
        q3.b_2 servers = new q3.b_2();
        servers.f.add(new q3.a_2("127.0.0.1"));
        servers.f.add(new q3.a_2("127.0.0.2"));

        new VpnTask(reporter, servers, "us", () -> "client", null).call();

        assertTrue(ShadowLog.getLogsForTag("TrackingReporter").isEmpty());
        assertTrue(reporter.settings.getLong(reporter.lastPingKey("us", "127.0.0.1,127.0.0.2"), 0L) > 0);
    }

    static NotificationConfig.StateNotification text(String words) {
        NotificationConfig.StateNotification notification = new NotificationConfig.StateNotification();
        notification.title = words;
        notification.message = words;
        return notification;
    }

    static String titleFor(NotificationManager notifications, j_2 state, NotificationConfig config) throws Exception {
        return ((NotificationManager.NotificationContent) new CredentialTask(notifications, state, config).call()).title;
    }
}
