package app.vpn;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.celpher.PartnerCelpher;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import com.anchorfree.sdk.PartnerBackend;

public class SdkFactory {

	/**
	 * Shared components come from the p2.b_2 registry; only the endpoints and keys stores are
	 * created per call.
	 */
	public static PartnerBackend createSession(
		Context context,
		ClientInfo clientInfo,
		String tunId,
		String sessionToken,
		ConnectRequest connectRequest,
		Executor taskExecutor) {

		com.anchorfree.sdk.SettingsStore storage = p2.b_2.a().d(com.anchorfree.sdk.SettingsStore.class, null);
		com.anchorfree.sdk.AdvertisingIdClient cacheConfig = p2.b_2.a().d(com.anchorfree.sdk.AdvertisingIdClient.class, null);
		// Persisted endpoints and keys are scoped by carrier id, so sessions for different
		// carriers do not share them.
		com.anchorfree.sdk.CredentialsGate persistedEndpoints = new com.anchorfree.sdk.CredentialsGate(storage, clientInfo.getCarrierId());
		com.anchorfree.sdk.AuthTokenSource persistedKeys = new com.anchorfree.sdk.AuthTokenSource(storage, clientInfo.getCarrierId());

		i2.a_2 endpointsProvider = p2.b_2.a()
			.d(i2.a_2.class, null);
		a2.b_2 endpointsComponentFactory = p2.b_2.a()
			.d(a2.b_2.class, null);

		g2.c_2.b_2 okHttpConfigurer = p2.b_2.a()
			.b(g2.c_2.b_2.class, null);

		a2.a_2 endpoints = endpointsComponentFactory.a(context, clientInfo);

		SessionRequestQueue fakeSdkDataSource = new SessionRequestQueue(
			context,
			endpoints,
			connectRequest,
			okHttpConfigurer
		);

		b2.c_2 config = new b2.c_2();
		config.f = persistedEndpoints;
		config.e = persistedKeys;
		config.d = clientInfo;
		config.j = endpointsProvider;
		config.l = context;
		config.i = tunId;
		config.h = sessionToken;
		config.b = fakeSdkDataSource;
		config.a = endpoints;
		config.k = new PartnerCelpher(context);

		b2.b_2 celpher = config.a();

		com.anchorfree.sdk.RetryRunner backendConfig = p2.b_2.a()
			.d(com.anchorfree.sdk.RetryRunner.class, null);

		// Each session gets its own new single-thread executor in addition to the caller's
		// taskExecutor.
		return new com.anchorfree.sdk.PartnerBackend(
			celpher,
			storage,
			clientInfo,
			backendConfig,
			cacheConfig,
			endpoints,
			taskExecutor,
			Executors.newSingleThreadExecutor()
		);
	}
}
