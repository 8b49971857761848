/*
 * Acts as a network client whose requests wait for a TLS-configured OkNetworkClient that is built
 * asynchronously. The constructor starts loading the configurer from the last stored start config,
 * and requestChain turns it into a client; get and post each attach an ApiCallContinuation to
 * requestChain, so requests made before loading ends are queued on it. reset closes the
 * descriptors held by the loaded configurer and starts a fresh load, replacing both tasks.
 */
package app.vpn;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import api.VerifyResponse;
import app.continuation.SdkTaskContinuation;
import app.continuation.TaskContinuation;
import completion.CompletionCallback;
import http.NetworkClient;
import http.OkNetworkClient;
import logging.Logger;
import network.DescriptorPool;
import com.anchorfree.partner.api.ClientEndpoints;

import java.io.IOException;
import java.util.Map;

public class SessionRequestQueue implements NetworkClient, OkNetworkClient.Configurer {

    public final Context context;
    public final ConnectRequest connectRequest;
    public final OkNetworkClient.Configurer configurer;
    /**
     * Replaced by reset; requests attached earlier stay on the task they were attached to.
     */
    public bolts.Task<NetworkClient> requestChain;
    public bolts.Task<TlsOkHttpConfigurer> configurerTask;

    public SessionRequestQueue(Context context, ClientEndpoints endpoints,
                               ConnectRequest connectRequest, OkNetworkClient.Configurer configurer) {

        this.context = context;
        this.connectRequest = connectRequest;
        this.configurer = configurer;
        // configurerTask must be set before requestChain, which is derived from it.
        this.configurerTask = loadConfigurer();
        this.requestChain = configurerTask.continueWith(ResultBuilder.INSTANCE);
    }

    public bolts.Task<TlsOkHttpConfigurer> loadConfigurer() {
        // Chains the stored start config through SdkTaskContinuation and then TaskContinuation,
        // which is given this queue, to produce the configurer; nothing here waits for the result.
        return this.connectRequest.sessionInfoStorage.loadLastStartConfig().continueWithTask(new SdkTaskContinuation(this.connectRequest))
                .continueWith(new TaskContinuation(this));
    }

    @Override
    public void reset() {
        // A null result skips descriptor cleanup entirely and goes straight to reloading.
        TlsOkHttpConfigurer loadedConfigurer = configurerTask.getResult();
        if (loadedConfigurer != null) {
            DescriptorPool pool = loadedConfigurer.descriptorPool;
            if (pool != null) {
                Logger.printer.verbose(DescriptorPool.LOGGER.tag, "Clearing allocated file descriptors");
                for (ParcelFileDescriptor descriptor : pool.descriptors) {
                    try {
                        // A close failure is logged and the loop carries on with the remaining
                        // descriptors.
                        descriptor.close();
                    } catch (IOException e) {
                        DescriptorPool.LOGGER.error(e);
                    }
                }
                // Emptying the pool after closing keeps the same descriptors from being closed
                // twice.
                pool.descriptors.clear();
            }
        }
        this.configurerTask = loadConfigurer();
        this.requestChain = configurerTask.continueWith(ResultBuilder.INSTANCE);
    }

    @Override
    public void configure(okhttp3.OkHttpClient.Builder builder) {
        // no need to handle this.
    }

    @Override
    public void get(String baseUrl, String path, Map<String, String> params, CompletionCallback<VerifyResponse> callback) {
        // The request runs only after requestChain completes; get and post differ only in the
        // final ApiCallContinuation argument.
        this.requestChain.continueWith(new ApiCallContinuation(baseUrl, path, params, callback, 0));
    }

    @Override
    public void post(String baseUrl, String path, Map<String, String> params, CompletionCallback<VerifyResponse> callback) {
        this.requestChain.continueWith(new ApiCallContinuation(baseUrl, path, params, callback, 1));
    }
}
