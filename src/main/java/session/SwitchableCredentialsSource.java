/*
 * Produces a TransportEntry for a caid in two asynchronous steps. SdkCallable runs first on the
 * session storage's executor. TransportTaskHandler then runs on this source's executor with this
 * source, the caid, the client info and the carrier files loader.
 */
package session;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionInfoStorage;
import com.anchorfree.sdk.CarrierFilesLoader;
import com.anchorfree.sdk.RemoteVpnWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import app.vpn.SdkCallable;
import app.vpn.TransportTaskHandler;
import logging.Logger;
import core.TransportFactory;
import transport.TransportSession;
import bolts.Task;

public class SwitchableCredentialsSource {

    public static final Logger LOG = new Logger("SwitchableCredentialsSource");

    public final SessionInfoStorage sessionInfoStorage;
    /**
     * Runs the TransportTaskHandler step; it is separate from sessionInfoStorage.executor, which
     * runs the SdkCallable step.
     */
    public final Executor executor;

    /**
     * Not final, so it can be replaced after construction.
     */
    public RemoteVpnWrapper remoteVpnWrapper;
    public final TransportFactory transportFactory;

    public final Map<String, TransportSession> cachedSessions = new HashMap<>();

    public SwitchableCredentialsSource(SessionInfoStorage sessionInfoStorage,
                                       Executor executor,
                                       TransportFactory transportFactory,
                                       RemoteVpnWrapper remoteVpnWrapper) {
        this.sessionInfoStorage = sessionInfoStorage;
        this.executor = executor;
        this.transportFactory = transportFactory;
        this.remoteVpnWrapper = remoteVpnWrapper;
    }

    /**
     * Runs SdkCallable on sessionInfoStorage.executor, then runs TransportTaskHandler on this source's executor. The
     * handler gets this source, the caid, the client info and the carrier files loader.
     */
    public Task<TransportEntry> connect(String caid, ClientInfo clientInfo, CarrierFilesLoader carrierFilesLoader) {
        // continueWith runs the handler even when SdkCallable faults, so the handler sees the
        // faulted task. The null argument means no cancellation token.
        return Task.call(new SdkCallable(sessionInfoStorage, 1), sessionInfoStorage.executor)
                .continueWith(new TransportTaskHandler(this, caid, clientInfo, carrierFilesLoader), executor, null);
    }
}
