package app.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.credentials.DefaultCaptivePortalChecker;
import com.veltanex.tv.remote.fastremote.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of four SDK tasks, chosen by {@link #taskType}.
 */
public final class VpnTask implements Callable {

	/**
	 * Selects the branch in call(): 0 pings VPN nodes, 1 tracks connection end, 2 starts the VPN,
	 * and 3 or any other value checks for a captive portal.
	 */
	public final int taskType;
	/**
	 * The arg fields are reused by each constructor with a different meaning, so call() must cast
	 * them in the same order the matching constructor stored them.
	 */
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	public final Object target;

	public VpnTask(
		DefaultCaptivePortalChecker target,
		Context context,
		g3.s_2 config,
		c3.b_2 vpnStateCallback,
		Bundle extra
	) {
		this.taskType = 3;
		this.target = target;
		this.arg1 = context;
		this.arg2 = config;
		this.arg3 = vpnStateCallback;
		this.arg4 = extra;
	}

	public VpnTask(
		com.anchorfree.vpnsdk.vpnservice.h_2 target,
		String serverId,
		String sessionKey,
		s3.a_2 credentials,
		Bundle extra
	) {
		// Note that arg1 holds the session key and arg2 the server id; call() swaps them back when
		// it invokes startVpn.
		this.taskType = 2;
		this.target = target;
		this.arg1 = sessionKey;
		this.arg2 = serverId;
		this.arg3 = credentials;
		this.arg4 = extra;
	}

	public VpnTask(
		k3.d_2 target,
		k3.j_2 eventData,
		q3.d0_2 vpnState,
		Exception exception,
		String oldServerCountry
	) {
		// arg2 holds the old server country here, not the second constructor argument.
		this.taskType = 1;
		this.target = target;
		this.arg1 = eventData;
		this.arg3 = vpnState;
		this.arg4 = exception;
		this.arg2 = oldServerCountry;
	}

	public VpnTask(
		com.anchorfree.sdk.TrackingReporter target,
		q3.b_2 vpnServers,
		String serverGeo,
		h2.c_2 credentials,
		ClientInfo clientInfo
	) {
		this.taskType = 0;
		this.target = target;
		this.arg1 = vpnServers;
		this.arg2 = serverGeo;
		this.arg3 = credentials;
		this.arg4 = clientInfo;
	}

	@Override
	public final Object call() throws e3.s_2 {
		// Any value other than 0, 1 or 2 falls through to the captive portal check.
		switch (taskType) {
			case 0:
				return pingVpnNodes((com.anchorfree.sdk.TrackingReporter) target, (q3.b_2) arg1, (String) arg2,
						(h2.c_2) arg3, (ClientInfo) arg4);
			case 1:
				return trackConnectionEnd((k3.d_2) target, (k3.j_2) arg1, (q3.d0_2) arg3,
						(Exception) arg4, (String) arg2);
			case 2:
				return startVpn((com.anchorfree.vpnsdk.vpnservice.h_2) target, (String) arg2, (String) arg1,
						(s3.a_2) arg3, (Bundle) arg4);
			default:
				return checkCaptivePortal((DefaultCaptivePortalChecker) target, (Context) arg1, (g3.s_2) arg2,
						(c3.b_2) arg3, (Bundle) arg4);
		}
	}

	private Object pingVpnNodes(
		com.anchorfree.sdk.TrackingReporter target,
		q3.b_2 vpnServers,
		String serverGeo,
		h2.c_2 credentials,
		ClientInfo clientInfo
	) {
		List<q3.a_2> items = vpnServers.f;
		ArrayList<String> hosts = new ArrayList<>();
		for (q3.a_2 item : items) {
			hosts.add(item.a());
		}
		// All node addresses are joined into one comma-separated string, which serves as the
		// storage key part and in the report; the first node is the ping target.
		String host = TextUtils.join(",", hosts);
		b8.j_2 gson = new b8.j_2();
		// A missing timestamp reads as 0, so the first run for a geo and host pair is always
		// treated as outdated.
		long pingLastTimestamp = target.settings.getLong(
				target.lastPingKey(serverGeo, host),
				0L);
		// Math.abs makes a clock moved backwards by more than 24 hours also count as outdated.
		boolean isOutdated = Math.abs(System.currentTimeMillis() - pingLastTimestamp) > TimeUnit.HOURS.toMillis(24);

		if (isOutdated) {
			String clientIp = "";
			String credentialsIp = "";

			if (credentials != null) {
				credentialsIp = credentials.a();
			}

			// The public IP lookup runs only when the credentials give no address; if it fails,
			// clientIp stays empty and the report is still sent.
			if (TextUtils.isEmpty(credentialsIp)) {
				try {
					// This is a blocking network call, so the task must not run on the main
					// thread.
					URL obj = new URL("https://api.ipify.org");
					HttpURLConnection con = (HttpURLConnection) obj.openConnection();
					try {
						con.setRequestMethod("GET");
						StringBuilder response = new StringBuilder();
						BufferedReader in = new BufferedReader(
								new InputStreamReader(con.getInputStream(), Charset.forName("UTF-8")));
						String inputLine;

						while ((inputLine = in.readLine()) != null) {
							response.append(inputLine);
						}
						in.close();
						clientIp = response.toString();
					} finally {
						con.disconnect();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				clientIp = credentialsIp;
			}

			double rawValue = 0;
			try {
				long start = System.currentTimeMillis();
				boolean reachable = Inet4Address.getByName(hosts.get(0)).isReachable(1000); //In milisecond.
				if (reachable) {
					long end = System.currentTimeMillis();
					// Elapsed time is converted to seconds, e.g. 600 ms gives 0.6.
					rawValue = (end - start) / (float) 1000;
				}
			} catch (Throwable e) {
				com.anchorfree.sdk.TrackingReporter.logger.f(e);
			}
			// Rounded to whole seconds, so 0.6 becomes 1 and 0.4 becomes 0; an unreachable host or
			// any error leaves 0.
			double value = Math.round(rawValue);
			Bundle autoPingData = new Bundle();
			String vpnServer = new b8.j_2().i(credentials);
			com.anchorfree.sdk.TrackingReporter.PingEvent autoPingBreadcrumb = new com.anchorfree.sdk.TrackingReporter.PingEvent(clientIp,
					host,
					value,
					serverGeo,
					vpnServer,
					clientInfo);
			autoPingData.putString("internal_extra_action", "VPN node ping");
			autoPingData.putString("internal_extra_data",
					gson.i(autoPingBreadcrumb));
			target.tracker.track("perf", autoPingData, "internal", EmptyBundleCallback.INSTANCE);
			com.anchorfree.sdk.SettingsStore.Editor editor = target.settings.edit();
			// The timestamp is saved only after the report is sent, so the next run within 24
			// hours for the same key does nothing.
			long pingEndTimestamp = System.currentTimeMillis();
			editor.putLong(target.lastPingKey(serverGeo, host), pingEndTimestamp);
			editor.apply();
		}
		return null;
	}

	private Object trackConnectionEnd(
		k3.d_2 target,
		k3.j_2 eventData,
		q3.d0_2 vpnState,
		Exception exception,
		String oldServerCountry
	) {
		p3.h_2.b.h(target.a.a, "Tracking connection end");
		// Duration is the time since eventData.d, less eventData.v.
		long duration = System.currentTimeMillis()
				- eventData.d
				- eventData.v;

		k3.h_2 breadcrumb = new k3.h_2();
		int fb = target.e.b();
		breadcrumb.w = vpnState.f;
		breadcrumb.x = vpnState.g;
		breadcrumb.v = duration;
		breadcrumb.x(exception);
		breadcrumb.g = eventData.g;
		breadcrumb.d = eventData.d;
		breadcrumb.z(eventData.q);
		breadcrumb.t_3 = target.e.c();
		breadcrumb.n = fb;
		breadcrumb.c = eventData.c;
		breadcrumb.p = oldServerCountry;
		breadcrumb.u = eventData.u;
		breadcrumb.s = eventData.s;
		breadcrumb.k = eventData.k;
		breadcrumb.f = eventData.f;
		breadcrumb.l = eventData.l;
		breadcrumb.m = eventData.m;
		target.g.a(breadcrumb);
		// The same breadcrumb passed to target.g is also returned as the task result.
		return breadcrumb;
	}

	private Object startVpn(
		com.anchorfree.vpnsdk.vpnservice.h_2 target,
		String serverId,
		String sessionKey,
		s3.a_2 credentials,
		Bundle extra
	) throws e3.s_2 {
		p3.h_2.b.h(target.f.a, "Start vpn call");

		// A call while already starting or started is refused with an exception before any state
		// is touched.
		if (target.g.c() || target.g.b()) {
			target.f.a("Fail to start VPN. startVpnTaskRef "
					+ (target.x == null ? "is null" : "is not null")
					+ ", isStarting: " + target.g.c()
					+ ", isStarted: " + target.g.b());
			throw new e3.s_2("Wrong state to call start");
		}

		// The command sequence is handed to target before the configuration is built, and its task
		// is what this call returns.
		final y1.f_2 startVpnCommands = new y1.f_2();
		target.h(startVpnCommands);
		target.i(null);

		target.g.d();

		i3.r_2 configuration = target.u.a(serverId,
			sessionKey,
			credentials,
			extra,
			target.g.d);

		// These flags take the opposite of the configuration's j and k_3 values.
		target.r.a = !configuration.j;
		target.s.a = !configuration.k_3;
		target.u.c(configuration);

		{
			// keep the service in the foreground while reconnecting if the tunnel will not survive
			AFVpnService vpnService = (AFVpnService) target.t;
			com.anchorfree.vpnsdk.reconnect.a_2 reconnectParams = vpnService.q;
			boolean reconnectEnabled = reconnectParams.k;
			boolean tunnelWillSurviveOnReconnect = reconnectEnabled
					&& configuration.j;

			if (tunnelWillSurviveOnReconnect) {
				p3.h_2.b.c(vpnService.f.a, "tunnel will survive on reconnect");
			}

			// Foreground mode is used only when reconnect is enabled and the tunnel will not
			// survive it.
			if (reconnectEnabled && !tunnelWillSurviveOnReconnect) {
				i3.i_2 notificationConfig = vpnService.q.i;
				p3.h_2.b.h(vpnService.f.a, "startForeground");
				d3.e_2 notificationHelper = vpnService.i;
				String channelId = notificationConfig.f;
				// Notification channels exist only from API 26, and the builder there needs the
				// channel id.
				if (Build.VERSION.SDK_INT >= 26) {
					String title = notificationHelper.a.getResources()
							.getString(R.string.default_connect_channel_title);
					String description = notificationHelper.a.getResources()
							.getString(R.string.default_connect_channel_description);
					// Importance 3 is the default notification importance.
					NotificationChannel channel = new NotificationChannel(channelId, title, 3);
					channel.setDescription(description);
					NotificationManager notificationManager =
							notificationHelper.a.getSystemService(NotificationManager.class);
					if (notificationManager != null) {
						notificationManager.createNotificationChannel(channel);
					}
				}
				Context context = notificationHelper.a;
				Notification.Builder builder;
				if (Build.VERSION.SDK_INT >= 26) {
					builder = new Notification.Builder(context, notificationConfig.f);
				} else {
					builder = new Notification.Builder(context);
				}
				builder.setContentTitle(notificationConfig.g)
						.setContentText(notificationConfig.h)
						.setSmallIcon(notificationConfig.i);
				// The notification id 3333 is fixed, so a later startForeground with the same id
				// replaces this notification.
				vpnService.startForeground(3333, builder.build());
				vpnService.d();
			}
		}

		com.anchorfree.vpnsdk.vpnservice.i_2 errors = target.h;
		// Errors are cleared while holding the errors object's lock.
		synchronized (errors) {
			p3.h_2.b.h(com.anchorfree.vpnsdk.vpnservice.i_2.f.a, "clear errors");
			errors.b.clear();
		}

		target.C.j(configuration);

		p3.h_2.b.h(target.f.a, "Initiate start VPN commands sequence");
		target.v.p(extra);
		return startVpnCommands.s();
	}

	private Object checkCaptivePortal(
		DefaultCaptivePortalChecker target,
		Context context,
		g3.s_2 config,
		c3.b_2 vpnStateCallback,
		Bundle extra
	) {
		// Both client timeouts below use this 3000 ms value.
		int readTimeout = 3000;
		b9.v_2.b_2 clientBuilder = g3.j_2.a(
			context,
			config,
			false,
			true
		);
		clientBuilder.b(readTimeout, TimeUnit.MILLISECONDS);
		clientBuilder.a(readTimeout, TimeUnit.MILLISECONDS);
		b9.v_2 okHttpClient = new b9.v_2(clientBuilder);

		b9.y_2.a_2 requestBuilder = new b9.y_2.a_2();
		requestBuilder.e(target.b);
		b9.d_2 call = okHttpClient.a(requestBuilder.a());
		// The request runs asynchronously; the result goes to the callback and this method returns
		// null at once.
		call.b(new s3.h_2(target, context, vpnStateCallback, extra));
		return null;
	}
}
