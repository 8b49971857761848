package session;

import android.os.Bundle;

import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.exceptions.InvalidTransportException;
import com.anchorfree.sdk.PrefsStore;

import java.util.HashMap;
import java.util.Objects;

import app.vpn.ClientContext;
import config.VpnConfig;
import deps.DepsLocator;
import transport.TransportSession;
import bolts.Continuation;
import bolts.Task;

/**
 * Checks the chosen transport, records its id in prefs, loads the remote config, then builds the
 * session params.
 */
public final class RemoteConfigLoadFunction implements Continuation {

    public final CredentialsLoader owner;
    public final ClientContext clientContext;
    public final boolean reconnect;
    public final Bundle extras;
    public final String callerId;
    public final VpnConfig config;
    public final String parentCaid;
    public final String serverProtocol;

    public RemoteConfigLoadFunction(CredentialsLoader loader,
                                    ClientContext clientContext,
                                    boolean reconnect,
                                    Bundle extras,
                                    String callerId,
                                    VpnConfig config,
                                    String parentCaid,
                                    String serverProtocol) {
        this.owner = loader;
        this.clientContext = clientContext;
        this.reconnect = reconnect;
        this.extras = extras;
        this.callerId = callerId;
        this.config = config;
        this.parentCaid = parentCaid;
        this.serverProtocol = serverProtocol;
    }

    @Override
    public Object then(Task task) throws Exception {
        CredentialsLoader loader = this.owner;
        TransportEntry entry = (TransportEntry) task.getResult();
        Objects.requireNonNull(loader);
        TransportSession transport = entry == null ? null : entry.transport;
        // Fails with InvalidTransportException if the task failed, returned no entry or the entry
        // has no transport. The error is tagged with the parent caid, the caller's protocol and the
        // carrier id.
        if (task.isFaulted() || entry == null || transport == null) {
            throw loader.createError(new InvalidTransportException(), parentCaid, serverProtocol, clientContext.getClientInfo().getCarrierId());
        }
        // Remember the last used transport before loading the remote config.
        String transportId = entry.info.getId();
        PrefsStore.Editor editor = (PrefsStore.Editor) loader.prefs.edit();
        editor.putString("hydrasdk:creds:transport:last", transportId);
        editor.apply();
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("client", clientContext.getClientInfo());
        // The locator may return null. In that case Task.forResult(null) takes the loader's place in the
        // chain.
        RemoteConfigLoader configLoader =
                DepsLocator.instance().create(RemoteConfigLoader.class, parameters);
        // Reconnects pass RemoteConfigRepository.RECONNECT_MAX_AGE to the loader, while new connects pass 0L.
        return (configLoader != null ?
                configLoader.loadConfig(reconnect ? RemoteConfigRepository.RECONNECT_MAX_AGE : 0L) : Task.forResult(null))
                .continueWith(new SessionSuccessHandler(extras, clientContext, transport, callerId, config, parentCaid, transportId, entry));
    }
}
