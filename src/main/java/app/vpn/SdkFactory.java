package app.vpn;

import android.content.Context;

import com.anchorfree.partner.api.ClientEndpoints;
import com.anchorfree.partner.api.ClientEndpointsFactory;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.EndpointsProvider;
import com.anchorfree.partner.api.PartnerApi;
import com.anchorfree.partner.api.PartnerApiBuilder;
import com.anchorfree.partner.celpher.PartnerCelpher;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SdkFactory {

	/**
	 * Shared components come from the DepsLocator registry; only the endpoints and keys stores are
	 * created per call.
	 */
	public static Backend createSession(
		Context context,
		ClientInfo clientInfo,
		String tunId,
		String sessionToken,
		ConnectRequest connectRequest,
		Executor taskExecutor) {

		com.anchorfree.sdk.q_2 storage = deps.DepsLocator.instance().create(com.anchorfree.sdk.q_2.class, null);
		com.anchorfree.sdk.l_2 cacheConfig = deps.DepsLocator.instance().create(com.anchorfree.sdk.l_2.class, null);
		// Persisted endpoints and keys are scoped by carrier id, so sessions for different
		// carriers do not share them.
		com.anchorfree.sdk.i_2 persistedEndpoints = new com.anchorfree.sdk.i_2(storage, clientInfo.getCarrierId());
		com.anchorfree.sdk.a_2 persistedKeys = new com.anchorfree.sdk.a_2(storage, clientInfo.getCarrierId());

		EndpointsProvider endpointsProvider = deps.DepsLocator.instance()
			.create(EndpointsProvider.class, null);
		ClientEndpointsFactory endpointsComponentFactory = deps.DepsLocator.instance()
			.create(ClientEndpointsFactory.class, null);

		http.OkNetworkClient.Configurer okHttpConfigurer = deps.DepsLocator.instance()
			.create(http.OkNetworkClient.Configurer.class, null);

		ClientEndpoints endpoints = endpointsComponentFactory.create(context, clientInfo);

		SessionRequestQueue fakeSdkDataSource = new SessionRequestQueue(
			context,
			endpoints,
			connectRequest,
			okHttpConfigurer
		);

		PartnerApiBuilder config = new PartnerApiBuilder();
		config.storedEndpoints = persistedEndpoints;
		config.keys = persistedKeys;
		config.clientInfo = clientInfo;
		config.endpointsProvider = endpointsProvider;
		config.context = context;
		config.tunnelId = tunId;
		config.sessionToken = sessionToken;
		config.networkClient = fakeSdkDataSource;
		config.endpoints = endpoints;
		config.cipher = new PartnerCelpher(context);

		PartnerApi celpher = config.build();

		com.anchorfree.sdk.a0_2 backendConfig = deps.DepsLocator.instance()
			.create(com.anchorfree.sdk.a0_2.class, null);

		// Each session gets its own new single-thread executor in addition to the caller's
		// taskExecutor.
		return new com.anchorfree.sdk.e_2(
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
