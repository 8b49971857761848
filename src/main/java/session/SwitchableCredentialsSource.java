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
import storage.CredentialsStorage;
import transport.TransportSession;
import y1.j_2;

public class SwitchableCredentialsSource {

    public static final Logger LOG = new Logger("SwitchableCredentialsSource");

    public final SessionInfoStorage sdk;
    public final Executor executor;

    /**
     * Not final, so the listener can be replaced after construction.
     */
    public RemoteVpnWrapper eventListener;
    public final CredentialsStorage storage;

    /**
     * Keyed by string and empty at construction.
     */
    public final Map<String, TransportSession> cachedSessions = new HashMap<>();

    public SwitchableCredentialsSource(SessionInfoStorage sdk,
                                       Executor executor,
                                       CredentialsStorage storage,
                                       RemoteVpnWrapper eventListener) {
        this.sdk = sdk;
        this.executor = executor;
        this.storage = storage;
        this.eventListener = eventListener;
    }

    /**
     * Runs SdkCallable on sdk.executor, then runs TransportTaskHandler on this source's executor. The
     * handler gets this source, the caid, the client info and the activity callback.
     */
    public j_2<ServiceContinuation> connect(String caid, ClientInfo clientInfo, CarrierFilesLoader activityCallback) {
        return j_2.a(new SdkCallable(sdk, 1), sdk.executor)
                .e(new TransportTaskHandler(this, caid, clientInfo, activityCallback), executor, null);
    }
}
