package app.vpn;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import api.VerifyResponse;
import app.continuation.SdkTaskContinuation;
import app.continuation.TaskContinuation;
import callback.ResultCallback;
import http.NetworkClient;
import http.OkNetworkClient;
import logging.Logger;
import network.DescriptorPool;
import state.StateMachine;

import java.io.IOException;
import java.util.Map;

/**
 * get and post are chained onto requestChain, so no request runs before the configurer has been
 * turned into a client.
 */
public class SessionRequestQueue implements NetworkClient, OkNetworkClient.Configurer {

    public final Context context;
    public final ConnectRequest deps;
    public final g2.c_2.b_2 listener;
    public y1.j_2<NetworkClient> requestChain;
    public y1.j_2<TlsOkHttpConfigurer> connectionTask;

    public SessionRequestQueue(Context context, StateMachine stateMachine,
                               ConnectRequest connectRequest, g2.c_2.b_2 listener) {

        this.context = context;
        this.deps = connectRequest;
        this.listener = listener;
        // connectionTask must be assigned first, because requestChain is derived from it.
        this.connectionTask = loadConfigurer();
        this.requestChain = connectionTask.e(ResultBuilder.INSTANCE, y1.j_2.i, null);
    }

    public y1.j_2<TlsOkHttpConfigurer> loadConfigurer() {
        y1.j_2 configTask = this.deps.manager.loadLastStartConfig();
        return configTask.g(new SdkTaskContinuation(this.deps), y1.j_2.i, null)
                .e(new TaskContinuation(this), y1.j_2.i, null);
    }

    @Override
    public void reset() {
        // If connectionTask has no configurer, no descriptors are closed and only the reload
        // happens.
        TlsOkHttpConfigurer state = connectionTask.l();
        if (state != null) {
            DescriptorPool pool = state.sessionHolder;
            if (pool != null) {
                Logger poolLogger = DescriptorPool.LOGGER;
                Logger.printer.verbose(poolLogger.tag, "Clearing allocated file descriptors");
                for (ParcelFileDescriptor descriptor : pool.descriptors) {
                    try {
                        descriptor.close();
                    } catch (IOException e) {
                        DescriptorPool.LOGGER.error(e);
                    }
                }
                pool.descriptors.clear();
            }
        }
        // Reloaded after clearing, so later calls wait on the fresh chain. Calls queued earlier
        // stay on the old one.
        this.connectionTask = loadConfigurer();
        this.requestChain = connectionTask.e(ResultBuilder.INSTANCE, y1.j_2.i, null);
    }

    @Override
    public void configure(b9.v_2.b_2 builder) {
        // no need to handle this.
    }

    @Override
    public void get(String str, String str2, Map<String, String> map, ResultCallback<VerifyResponse> callback) {
        // The last argument selects the request kind: 0 here and 1 in post.
        this.requestChain.e(new ApiCallContinuation(str, str2, map, callback, 0), y1.j_2.i, null);
    }

    @Override
    public void post(String str, String str2, Map<String, String> map, ResultCallback<VerifyResponse> callback) {
        this.requestChain.e(new ApiCallContinuation(str, str2, map, callback, 1), y1.j_2.i, null);
    }
}
