/*
 * Assembles a PartnerBackend for one client. Shared services are looked up from the DepsLocator
 * registry, and carrier-scoped credential and token objects are built over the settings store. A
 * ClientEndpoints instance is created and fed into both the request queue and the PartnerApi. The
 * backend then receives the API, the settings, the endpoints, the caller's task executor and a new
 * single-thread executor of its own.
 */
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
import com.anchorfree.sdk.PartnerBackend;

public class SdkFactory {

	/**
	 * Shared components come from the DepsLocator registry; only the endpoints and keys stores are
	 * created per call.
	 */
	public static PartnerBackend createBackend(
		Context context,
		ClientInfo clientInfo,
		String tunnelId,
		String sessionToken,
		ConnectRequest connectRequest,
		Executor taskExecutor) {

		com.anchorfree.sdk.SettingsStore settings = deps.DepsLocator.instance().create(com.anchorfree.sdk.SettingsStore.class, null);
		com.anchorfree.sdk.AdvertisingIdClient advertisingIdClient = deps.DepsLocator.instance().create(com.anchorfree.sdk.AdvertisingIdClient.class, null);
		// Both take the shared settings store plus the carrier ID, so they depend on the carrier
		// of the ClientInfo passed in.
		com.anchorfree.sdk.CredentialsGate credentialsGate = new com.anchorfree.sdk.CredentialsGate(settings, clientInfo.getCarrierId());
		com.anchorfree.sdk.AuthTokenSource tokenSource = new com.anchorfree.sdk.AuthTokenSource(settings, clientInfo.getCarrierId());

		EndpointsProvider endpointsProvider = deps.DepsLocator.instance()
			.create(EndpointsProvider.class, null);
		ClientEndpointsFactory endpointsComponentFactory = deps.DepsLocator.instance()
			.create(ClientEndpointsFactory.class, null);

		http.OkNetworkClient.Configurer okHttpConfigurer = deps.DepsLocator.instance()
			.create(http.OkNetworkClient.Configurer.class, null);

		// One endpoints object is made per call and passed to the request queue, the API builder
		// and the backend, so all three use the same instance.
		ClientEndpoints endpoints = endpointsComponentFactory.create(context, clientInfo);

		SessionRequestQueue networkClient = new SessionRequestQueue(
			context,
			endpoints,
			connectRequest,
			okHttpConfigurer
		);

		PartnerApiBuilder apiBuilder = new PartnerApiBuilder();
		apiBuilder.credentialsGate = credentialsGate;
		apiBuilder.tokenSource = tokenSource;
		apiBuilder.clientInfo = clientInfo;
		apiBuilder.endpointsProvider = endpointsProvider;
		apiBuilder.context = context;
		apiBuilder.tunnelId = tunnelId;
		apiBuilder.sessionToken = sessionToken;
		apiBuilder.networkClient = networkClient;
		apiBuilder.endpoints = endpoints;
		// A new cipher is built from the context on each call.
		apiBuilder.cipher = new PartnerCelpher(context);

		PartnerApi partnerApi = apiBuilder.build();

		com.anchorfree.sdk.RetryRunner retryRunner = deps.DepsLocator.instance()
			.create(com.anchorfree.sdk.RetryRunner.class, null);

		// Each call creates a fresh single-thread executor for the backend, separate from
		// taskExecutor; nothing here shuts it down.
		return new com.anchorfree.sdk.PartnerBackend(
			partnerApi,
			settings,
			clientInfo,
			retryRunner,
			advertisingIdClient,
			endpoints,
			taskExecutor,
			Executors.newSingleThreadExecutor()
		);
	}
}
