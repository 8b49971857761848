/*
 * Packs one of four SDK operations into a Callable. Each constructor fixes taskType and fills
 * target and the four argument slots, and call() casts the slots back and dispatches. Type 0 pings
 * the VPN nodes at most once a day and reports the result. Type 1 builds and records a
 * connection-end breadcrumb. Type 2 starts the VPN through the controller and returns the task for
 * its start command sequence. Type 3 launches an asynchronous captive-portal probe. The meaning of
 * each slot depends on the type, so the constructors and call() must agree.
 */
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
	 * Set only by the constructors: 3 is the captive-portal check, 2 starts the VPN, 1 tracks
	 * connection end and 0 pings the nodes.
	 */
	public final int taskType;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	public final Object target;

	public VpnTask(
		DefaultCaptivePortalChecker target,
		Context context,
		network.NetworkSettings config,
		callback.VpnStateCallback vpnStateCallback,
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
		com.anchorfree.vpnsdk.vpnservice.VpnController target,
		String serverId,
		String sessionKey,
		com.anchorfree.vpnsdk.vpnservice.credentials.VpnStartCredentials credentials,
		Bundle extra
	) {
		this.taskType = 2;
		this.target = target;
		// Here arg1 holds the session key and arg2 the server ID; call() passes them back to
		// startVpn in parameter order.
		this.arg1 = sessionKey;
		this.arg2 = serverId;
		this.arg3 = credentials;
		this.arg4 = extra;
	}

	public VpnTask(
		tracking.ConnectionEndTracker target,
		tracking.ConnectionStartEvent eventData,
		transport.TrafficStats trafficStats,
		Exception exception,
		String oldServerCountry
	) {
		this.taskType = 1;
		this.target = target;
		this.arg1 = eventData;
		// Here arg2 holds oldServerCountry and arg3 the traffic stats, matching the order in which
		// call() reads them.
		this.arg3 = trafficStats;
		this.arg4 = exception;
		this.arg2 = oldServerCountry;
	}

	public VpnTask(
		com.anchorfree.sdk.TrackingReporter target,
		transport.ConnectionInfo connectionInfo,
		String serverGeo,
		auth.Credentials credentials,
		ClientInfo clientInfo
	) {
		this.taskType = 0;
		this.target = target;
		this.arg1 = connectionInfo;
		this.arg2 = serverGeo;
		this.arg3 = credentials;
		this.arg4 = clientInfo;
	}

	@Override
	public final Object call() throws errors.WrongStateException {
		switch (taskType) {
			case 0:
				return pingVpnNodes((com.anchorfree.sdk.TrackingReporter) target, (transport.ConnectionInfo) arg1, (String) arg2,
						(auth.Credentials) arg3, (ClientInfo) arg4);
			case 1:
				return trackConnectionEnd((tracking.ConnectionEndTracker) target, (tracking.ConnectionStartEvent) arg1, (transport.TrafficStats) arg3,
						(Exception) arg4, (String) arg2);
			case 2:
				return startVpn((com.anchorfree.vpnsdk.vpnservice.VpnController) target, (String) arg2, (String) arg1,
						(com.anchorfree.vpnsdk.vpnservice.credentials.VpnStartCredentials) arg3, (Bundle) arg4);
			// Any taskType other than 0 to 2 runs the captive-portal check; only the type 3
			// constructor produces such a value.
			default:
				return checkCaptivePortal((DefaultCaptivePortalChecker) target, (Context) arg1, (network.NetworkSettings) arg2,
						(callback.VpnStateCallback) arg3, (Bundle) arg4);
		}
	}

	private Object pingVpnNodes(
		com.anchorfree.sdk.TrackingReporter target,
		transport.ConnectionInfo connectionInfo,
		String serverGeo,
		auth.Credentials credentials,
		ClientInfo clientInfo
	) {
		List<transport.VpnNode> nodes = connectionInfo.nodes;
		ArrayList<String> hosts = new ArrayList<>();
		for (transport.VpnNode node : nodes) {
			hosts.add(node.getAddress());
		}
		// All node addresses are joined into one comma-separated string, which serves as the
		// storage key part and in the report; the first node is the ping target.
		String joinedHosts = TextUtils.join(",", hosts);
		com.google.gson.Gson gson = new com.google.gson.Gson();
		// A missing entry reads as 0, decades before now, so the first ping for a given geo and
		// host set always runs.
		long pingLastTimestamp = target.settings.getLong(
				target.lastPingKey(serverGeo, joinedHosts),
				0L);
		// 24 hours is 86,400,000 ms. Because of abs, a stored time more than a day in the future
		// also counts as outdated. Example: a last ping at 1,000,000 and now at 90,000,000 gives a
		// gap of 89,000,000, which is over the limit, so the ping runs.
		boolean isOutdated = Math.abs(System.currentTimeMillis() - pingLastTimestamp) > TimeUnit.HOURS.toMillis(24);

		if (isOutdated) {
			String clientIp = "";
			String credentialsIp = "";

			// The IP from the credentials is preferred; the public ipify lookup runs only when the
			// credentials are null or give an empty IP.
			if (credentials != null) {
				credentialsIp = credentials.getClientIp();
			}

			if (TextUtils.isEmpty(credentialsIp)) {
				try {
					URL url = new URL("https://api.ipify.org");
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();
					try {
						connection.setRequestMethod("GET");
						StringBuilder response = new StringBuilder();
						BufferedReader in = new BufferedReader(
								new InputStreamReader(connection.getInputStream(), Charset.forName("UTF-8")));
						String inputLine;

						while ((inputLine = in.readLine()) != null) {
							response.append(inputLine);
						}
						in.close();
						clientIp = response.toString();
					} finally {
						connection.disconnect();
					}
				} catch (IOException e) {
					// A failed lookup is only logged and clientIp stays empty; the ping and the
					// report still go ahead.
					e.printStackTrace();
				}
			} else {
				clientIp = credentialsIp;
			}

			double pingSeconds = 0;
			try {
				long start = System.currentTimeMillis();
				// Only the first host is pinged, with a 1000 ms timeout. If nodes was empty,
				// get(0) throws and the Throwable handler catches it, leaving the ping at 0.
				boolean reachable = Inet4Address.getByName(hosts.get(0)).isReachable(1000); //In milisecond.
				if (reachable) {
					long end = System.currentTimeMillis();
					// Elapsed milliseconds become seconds, so 430 ms gives 0.43; an unreachable
					// host keeps 0.
					pingSeconds = (end - start) / (float) 1000;
				}
			} catch (Throwable e) {
				com.anchorfree.sdk.TrackingReporter.logger.error(e);
			}
			// Rounded to whole seconds: 0.43 becomes 0 and 0.62 becomes 1, so sub-second pings
			// report as 0 or 1.
			double roundedPingSeconds = Math.round(pingSeconds);
			Bundle autoPingData = new Bundle();
			String credentialsJson = new com.google.gson.Gson().toJson(credentials);
			com.anchorfree.sdk.TrackingReporter.PingEvent pingEvent = new com.anchorfree.sdk.TrackingReporter.PingEvent(clientIp,
					joinedHosts,
					roundedPingSeconds,
					serverGeo,
					credentialsJson,
					clientInfo);
			// The tracker receives the ping event as JSON under internal_extra_data, with a fixed
			// action label; the callback is the shared no-op instance.
			autoPingData.putString("internal_extra_action", "VPN node ping");
			autoPingData.putString("internal_extra_data",
					gson.toJson(pingEvent));
			target.tracker.track("perf", autoPingData, "internal", EmptyBundleCallback.INSTANCE);
			com.anchorfree.sdk.SettingsStore.Editor editor = target.settings.edit();
			long pingEndTimestamp = System.currentTimeMillis();
			// The timestamp is written under the same key that was read, after tracking, so calls
			// within the next 24 hours for these hosts skip the ping.
			editor.putLong(target.lastPingKey(serverGeo, joinedHosts), pingEndTimestamp);
			editor.apply();
		}
		// Null is returned whether or not a ping ran.
		return null;
	}

	private Object trackConnectionEnd(
		tracking.ConnectionEndTracker target,
		tracking.ConnectionStartEvent eventData,
		transport.TrafficStats trafficStats,
		Exception exception,
		String oldServerCountry
	) {
		logging.Logger.printer.debug(target.logger.tag, "Tracking connection end");
		// Duration is the time since eventData.startTime, less eventData.pausedTime.
		long duration = System.currentTimeMillis()
				- eventData.startTime
				- eventData.pausedTime;

		// With startTime 10,000, pausedTime 2,000 and now 20,000, the duration above is 8,000 ms.
		tracking.ConnectionEndBreadcrumb breadcrumb = new tracking.ConnectionEndBreadcrumb();
		// Network type and name are read from target.network at the moment of tracking, not at
		// connection start.
		int networkType = target.network.getType();
		breadcrumb.bytesReceived = trafficStats.bytesReceived;
		breadcrumb.bytesSent = trafficStats.bytesSent;
		breadcrumb.duration = duration;
		breadcrumb.setError(exception);
		breadcrumb.g = eventData.g;
		breadcrumb.startTime = eventData.startTime;
		breadcrumb.setDetails(eventData.details);
		breadcrumb.networkName = target.network.getName();
		breadcrumb.networkType = networkType;
		breadcrumb.c = eventData.c;
		breadcrumb.oldServerCountry = oldServerCountry;
		breadcrumb.u = eventData.u;
		breadcrumb.s = eventData.s;
		breadcrumb.k = eventData.k;
		breadcrumb.f = eventData.f;
		breadcrumb.l = eventData.l;
		breadcrumb.m = eventData.m;
		target.sink.add(breadcrumb);
		// The same breadcrumb passed to target.sink is also returned as the task result.
		return breadcrumb;
	}

	private Object startVpn(
		com.anchorfree.vpnsdk.vpnservice.VpnController target,
		String serverId,
		String sessionKey,
		com.anchorfree.vpnsdk.vpnservice.credentials.VpnStartCredentials credentials,
		Bundle extra
	) throws errors.WrongStateException {
		logging.Logger.printer.debug(target.logger.tag, "Start vpn call");

		// Only one start can be in progress: a call made while starting or started throws
		// WrongStateException before any state changes.
		if (target.status.isStarting() || target.status.isStarted()) {
			target.logger.error("Fail to start VPN. startVpnTaskRef "
					+ (target.startVpnTask == null ? "is null" : "is not null")
					+ ", isStarting: " + target.status.isStarting()
					+ ", isStarted: " + target.status.isStarted());
			throw new errors.WrongStateException("Wrong state to call start");
		}

		// The completion source is registered with the controller and its task is returned. This
		// method never completes it, so the returned task finishes only when other code sets its
		// result.
		final bolts.TaskCompletionSource startVpnCommands = new bolts.TaskCompletionSource<>();
		target.setStartCommands(startVpnCommands);
		target.setStartArgument(null);

		// Marked starting only after the state check, so any second call made from now on fails
		// that check.
		target.status.markStarting();

		com.anchorfree.vpnsdk.vpnservice.TunnelConfig configuration = target.configBuilder.build(serverId,
			sessionKey,
			credentials,
			extra,
			target.status.settings);

		// These flags take the opposite of the configuration's survivesReconnect and
		// survivesNetworkChange values.
		target.tunnelLostOnReconnect.set(!configuration.survivesReconnect);
		target.tunnelLostOnNetworkChange.set(!configuration.survivesNetworkChange);
		target.configBuilder.apply(configuration);

		{
			// keep the service in the foreground while reconnecting if the tunnel will not survive
			AFVpnService vpnService = target.service;
			boolean reconnectEnabled = vpnService.reconnectManager.reconnectionScheduled;
			boolean tunnelWillSurviveOnReconnect = reconnectEnabled
					&& configuration.survivesReconnect;

			if (tunnelWillSurviveOnReconnect) {
				logging.Logger.printer.info(vpnService.logger.tag, "tunnel will survive on reconnect");
			}

			if (reconnectEnabled && !tunnelWillSurviveOnReconnect) {
				com.anchorfree.vpnsdk.reconnect.ReconnectNotificationConfig notificationConfig = vpnService.reconnectManager.notificationConfig;
				logging.Logger.printer.debug(vpnService.logger.tag, "startForeground");
				com.anchorfree.vpnsdk.vpnservice.NotificationHelper notificationHelper = vpnService.notificationHelper;
				String channelId = notificationConfig.channelId;
				// Channels exist only on API 26 (O) and later. The channel uses the reconnect
				// notification's channel ID with the default connect title and description.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					String title = notificationHelper.context.getResources()
							.getString(R.string.default_connect_channel_title);
					String description = notificationHelper.context.getResources()
							.getString(R.string.default_connect_channel_description);
					NotificationChannel channel = new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT);
					channel.setDescription(description);
					NotificationManager notificationManager =
							notificationHelper.context.getSystemService(NotificationManager.class);
					if (notificationManager != null) {
						notificationManager.createNotificationChannel(channel);
					}
				}
				Context context = notificationHelper.context;
				Notification.Builder builder;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					builder = new Notification.Builder(context, notificationConfig.channelId);
				} else {
					builder = new Notification.Builder(context);
				}
				builder.setContentTitle(notificationConfig.title)
						.setContentText(notificationConfig.text)
						.setSmallIcon(notificationConfig.smallIconId);
				// 3333 is the fixed notification ID for this foreground start.
				vpnService.startForeground(3333, builder.build());
				vpnService.markForeground();
			}
		}

		com.anchorfree.vpnsdk.vpnservice.VpnErrors errors = target.errors;
		// The errors are cleared under the lock of the errors object itself, so other code that
		// synchronizes on it sees the list either before or after the clear.
		synchronized (errors) {
			logging.Logger.printer.debug(com.anchorfree.vpnsdk.vpnservice.VpnErrors.LOGGER.tag, "clear errors");
			errors.list.clear();
		}

		// The listener learns of the configuration before the transport start commands are queued.
		target.configListener.onConfigApplied(configuration);

		logging.Logger.printer.debug(target.logger.tag, "Initiate start VPN commands sequence");
		target.transportRegistry.queueStartCommands(extra);
		return startVpnCommands.getTask();
	}

	private Object checkCaptivePortal(
		DefaultCaptivePortalChecker target,
		Context context,
		network.NetworkSettings config,
		callback.VpnStateCallback vpnStateCallback,
		Bundle extra
	) {
		// 3000 ms is used for both connect and read and is set after the factory builds the client
		// builder, so it replaces the factory's timeouts for this probe.
		int timeoutMillis = 3000;
		okhttp3.OkHttpClient.Builder clientBuilder = network.ClientBuilderFactory.newBuilder(
			context,
			config,
			false,
			true
		);
		clientBuilder.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
		clientBuilder.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
		okhttp3.OkHttpClient okHttpClient = clientBuilder.build();

		okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
		requestBuilder.url(target.probeUrl);
		okhttp3.Call call = okHttpClient.newCall(requestBuilder.build());
		// The request runs asynchronously, and the probe callback gets the target, context, state
		// callback and extra bundle to handle the response. This method returns null at once.
		call.enqueue(new com.anchorfree.vpnsdk.vpnservice.credentials.CaptivePortalProbeCallback(target, context, vpnStateCallback, extra));
		return null;
	}
}
