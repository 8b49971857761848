/*
 * Routes SDK events to one of two handlers fixed at construction. The VpnClient constructor sets
 * kind 0 and the ConfigUpdateRestarter constructor sets kind 1, and target and extra hold the
 * matching objects. onEvent casts them back to those types, so kind, target and extra must stay
 * consistent. For kind 0, only token-change events for this client's carrier with kind "bpl" start
 * a session reload chain; kind 1 hands every event to ConfigUpdateRestarter.
 */
package app.vpn;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteConfigLoader;


public final class SdkEventListener implements EventListener {
	public final int kind;
	public final Object target;
	public final ClientInfo clientInfo;
	public final Object extra;


	public SdkEventListener(com.anchorfree.sdk.VpnClient target, ClientInfo clientInfo, com.anchorfree.sdk.SessionInfoStorage sessionInfoStorage) {
		this.kind = 0;
		this.target = target;
		this.clientInfo = clientInfo;
		this.extra = sessionInfoStorage;
	}

	public SdkEventListener(com.anchorfree.sdk.ConfigUpdateRestarter target, ClientInfo clientInfo, RemoteConfigLoader remoteConfigLoader) {
		this.kind = 1;
		this.target = target;
		this.clientInfo = clientInfo;
		this.extra = remoteConfigLoader;
	}

	@Override
	public final void onEvent(Object event) {
		switch (kind) {
			case 0:
				onTokenChanged((com.anchorfree.sdk.VpnClient) target, clientInfo, (com.anchorfree.sdk.SessionInfoStorage) extra, event);
				return;
			// Any kind other than 0 reaches this branch, not just 1.
			default:
				onRemoteConfigEvent((com.anchorfree.sdk.ConfigUpdateRestarter) target, clientInfo, (RemoteConfigLoader) extra, event);
				return;
		}
	}

	private void onTokenChanged(
		com.anchorfree.sdk.VpnClient target,
		ClientInfo clientInfo,
		com.anchorfree.sdk.SessionInfoStorage sessionInfoStorage,
		Object event
	) {
		if (event instanceof TokenChangedEvent) {
			TokenChangedEvent tokenChangedEvent = (TokenChangedEvent) event;
			if (tokenChangedEvent.carrierId.equals(clientInfo.getCarrierId())
				&& "bpl".equals(tokenChangedEvent.kind)
			) {
				// The session config task runs on sessionInfoStorage.executor, while both continuations run at
				// once on the thread that finishes it.
				bolts.Task.call(
					new SessionConfigTask(sessionInfoStorage, 3),
					sessionInfoStorage.executor)
					.continueWithTask(new TokenReloadContinuation(clientInfo, sessionInfoStorage))
					.continueWith(new TokenReloadEndContinuation(target));
			}
		}
	}

	private void onRemoteConfigEvent(
		com.anchorfree.sdk.ConfigUpdateRestarter target,
		ClientInfo clientInfo,
		RemoteConfigLoader remoteConfigLoader,
		Object event
	) {
		// Events are passed on unfiltered; the static restarter method decides which ones to act
		// on.
		com.anchorfree.sdk.ConfigUpdateRestarter.onRemoteConfigEvent(target,
			clientInfo,
			remoteConfigLoader,
			event);
	}
}
