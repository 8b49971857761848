package session;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.h0_2;
import com.anchorfree.sdk.w_2;
import com.anchorfree.sdk.y_2;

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

    public final h0_2 sdk;
    public final Executor executor;

    /**
     * Not final, so the listener can be replaced after construction.
     */
    public y_2 eventListener;
    public final TransportFactory storage;

    /**
     * Keyed by string and empty at construction.
     */
    public final Map<String, TransportSession> cachedSessions = new HashMap<>();

    public SwitchableCredentialsSource(h0_2 sdk,
                                       Executor executor,
                                       TransportFactory storage,
                                       y_2 eventListener) {
        this.sdk = sdk;
        this.executor = executor;
        this.storage = storage;
        this.eventListener = eventListener;
    }

    /**
     * Runs SdkCallable on sdk.b, then runs TransportTaskHandler on this source's executor. The
     * handler gets this source, the caid, the client info and the activity callback.
     */
    public Task<TransportEntry> connect(String caid, ClientInfo clientInfo, w_2 activityCallback) {
        return Task.call(new SdkCallable(sdk, 1), sdk.b)
                .continueWith(new TransportTaskHandler(this, caid, clientInfo, activityCallback), executor, null);
    }
}
