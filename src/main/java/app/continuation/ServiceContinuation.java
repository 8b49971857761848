/*
 * Runs a second set of follow-up steps with the same dispatch as ActionContinuation: a constructor
 * fixes kind, target and argument, and then() casts them back by kind. The steps build and send
 * the /user/provide credentials request, run that request through a retry runner, stop the remote
 * VPN, reload the last start config for a matching carrier, post state switch events, download a
 * file with OkHttp, build a reconnect request, send a notification to a bound service, load a
 * transport and store credentials. Callback-based work is turned into tasks through a
 * TaskCompletionSource that a callback object completes later. Kind 2 builds and chains a kind-10
 * instance of this class, and the whole switch sits in one try so any Throwable leaves then()
 * unchanged.
 */
package app.continuation;

import android.app.Notification;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import app.cache.CachePolicyProvider;
import api.ConnectionParams;
import auth.Credentials;
import logging.Logger;
import app.reconnect.ReconnectRequest;
import app.reconnect.ReconnectSettings;
import app.remote.ReleaseAction;
import remote.RemoteVpnClient;
import app.remote.StopVpnCallback;
import app.transport.LoadCallback;
import session.SessionParams;
import app.transport.TransportLoader;
import app.vpn.CallbackContinuation;
import app.vpn.ServerLoader;
import app.vpn.CredentialsRequest;
import app.vpn.DownloadCallback;
import app.vpn.HttpClientHolder;
import app.vpn.ReconnectRequestFactory;
import app.vpn.StateSwitchEvent;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.SessionInfoStorage;
import com.anchorfree.sdk.NotificationManager;
import com.anchorfree.sdk.RemoteVpnWrapper;

import bolts.TaskCompletionSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// One continuation class for several operations; kind selects the operation.
public final class ServiceContinuation implements bolts.Continuation {

    /**
     * Fixed by whichever constructor ran, and then() casts target and argument by it. A new
     * constructor needs an unused kind and a matching case. Kind 11 has no case of its own and
     * falls to default.
     */
    public final int kind;
    /**
     * Receiver for the selected step; its runtime type depends on kind.
     */
    public final Object target;
    /**
     * Second input for the step, cast in then() by kind.
     */
    public final Object argument;

    /**
     * Kind 0: the task must yield an access token; params supply the fields of the provide
     * request.
     */
    public ServiceContinuation(PartnerApiClient target, ConnectionParams connectionParams) {
        this.kind = 0;
        this.target = target;
        this.argument = connectionParams;
    }

    /**
     * Kind 1: then() does not read the task and runs the credentials load through the backend's
     * retry runner.
     */
    public ServiceContinuation(com.anchorfree.sdk.PartnerBackend target, ConnectionParams connectionParams) {
        this.kind = 1;
        this.target = target;
        this.argument = connectionParams;
    }

    /**
     * Kind 2: then() stops the remote VPN with this reason.
     */
    public ServiceContinuation(com.anchorfree.sdk.VpnClient target, String reason) {
        this.kind = 2;
        this.target = target;
        this.argument = reason;
    }

    /**
     * Kind 3: target is the carrier to compare against the ClientInfo that the task yields.
     */
    public ServiceContinuation(ClientInfo target, SessionInfoStorage storage) {
        this.kind = 3;
        this.target = target;
        this.argument = storage;
    }

    /**
     * Kind 4: manualConnectTask's result is read with getResult() and not waited on, so it should
     * already be complete.
     */
    public ServiceContinuation(com.anchorfree.sdk.RemoteConfigChecker target, bolts.Task manualConnectTask) {
        this.kind = 4;
        this.target = target;
        this.argument = manualConnectTask;
    }

    /**
     * Kind 5: then() downloads this URL with the holder's client.
     */
    public ServiceContinuation(HttpClientHolder target, String url) {
        this.kind = 5;
        this.target = target;
        this.argument = url;
    }

    /**
     * Kind 6: then() hands everything to HydraCredentialsSource.loadCredentialsFor.
     */
    public ServiceContinuation(HydraCredentialsSource target, CredentialsRequest request) {
        this.kind = 6;
        this.target = target;
        this.argument = request;
    }

    /**
     * Kind 7: the task must yield ReconnectSettings; the session config may be null.
     */
    public ServiceContinuation(ReconnectRequestFactory target, SessionConfig sessionConfig) {
        this.kind = 7;
        this.target = target;
        this.argument = sessionConfig;
    }

    /**
     * Kind 8: the task must yield a Messenger; config may be null, and then a null notification is
     * sent.
     */
    public ServiceContinuation(NotificationManager target, NotificationManager.NotificationContent config) {
        this.kind = 8;
        this.target = target;
        this.argument = config;
    }

    /**
     * Gets kind 11 even though it is declared among the others; then() serves it through the
     * default branch.
     */
    public ServiceContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController target, bolts.Capture capture) {
        this.kind = 11;
        this.target = target;
        this.argument = capture;
    }

    /**
     * Kind 9: then() loads sessionParams.transport unless the task faulted.
     */
    public ServiceContinuation(TransportLoader target, SessionParams sessionParams) {
        this.kind = 9;
        this.target = target;
        this.argument = sessionParams;
    }

    /**
     * Kind 10: the task must yield the bound IVpnService, which is asked to stop with this reason.
     */
    public ServiceContinuation(RemoteVpnClient target, String reason) {
        this.kind = 10;
        this.target = target;
        this.argument = reason;
    }

    @Override
    public Object then(bolts.Task task) {
        try {
            switch (kind) {
                case 0: {
                    PartnerApiClient apiClient = (PartnerApiClient) target;
                    ConnectionParams params = (ConnectionParams) argument;
                    HashMap<String, String> payload = new HashMap<>();
                    String accessToken = (String) task.getResult();
                    Objects.requireNonNull(accessToken);
                    payload.put("access_token", accessToken);
                    // ipaddr is always sent as the string "true".
                    payload.put("ipaddr", Boolean.toString(true));
                    if (!TextUtils.isEmpty(params.getCountry())) {
                        payload.put("country", params.getCountry());
                    }
                    payload.put("type", params.getConnectionType().value);
                    payload.put("app_version", apiClient.appVersion);
                    payload.put("sdk_version", apiClient.sdkVersion);
                    Map<String, String> extras = params.extras;
                    // Extras are applied after the fixed fields, so they can overwrite them; an
                    // extra "type" replaces the connection type, while empty extra values are
                    // skipped.
                    for (String key : extras.keySet()) {
                        String value = extras.get(key);
                        if (!TextUtils.isEmpty(value)) {
                            payload.put(key, value);
                        }
                    }
                    // private_group is set last, so it overrides an extra with the same key.
                    if (!TextUtils.isEmpty(params.getPrivateGroup())) {
                        payload.put("private_group", params.getPrivateGroup());
                    }
                    // The gate's credentials are reset before the request is issued, not after it
                    // returns.
                    apiClient.connectionGate.resetCredentials();
                    return apiClient.request("/user/provide", payload, Credentials.class);
                }
                case 1: {
                    com.anchorfree.sdk.PartnerBackend source = (com.anchorfree.sdk.PartnerBackend) target;
                    ConnectionParams params = (ConnectionParams) argument;
                    // Runs ServerLoader under the key "credentials" with the current cache policy
                    // and the backend's retry condition.
                    return source.retryRunner.run("credentials", new ServerLoader(source, params),
                            ((CachePolicyProvider) source.policyProvider).getPolicy(), source.retryCondition);
                }
                case 2: {
                    com.anchorfree.sdk.VpnClient client = (com.anchorfree.sdk.VpnClient) target;
                    final String reason = (String) argument;
                    RemoteVpnWrapper wrapper = client.remoteVpnWrapper;
                    com.anchorfree.sdk.TaskCallbacks.CompletionTaskCallback callback = new com.anchorfree.sdk.TaskCallbacks.CompletionTaskCallback();
                    RemoteVpnClient remoteVpn = wrapper.remoteVpn;
                    // Builds a kind-10 continuation for the same reason and chains it on
                    // serviceExecutor. The follow-up holding callback runs on callbackExecutor.
                    // callback.getTask() is returned without waiting for either.
                    bolts.Task serviceTask = remoteVpn.getService();
                    ServiceContinuation stopContinuation = new ServiceContinuation(remoteVpn, reason);
                    serviceTask.onSuccessTask(stopContinuation, remoteVpn.serviceExecutor, null)
                            .continueWith(new CallbackContinuation(callback, 1), remoteVpn.callbackExecutor, null);
                    // The returned task completes only when CallbackContinuation passes the stop
                    // outcome to callback.
                    return callback.getTask();
                }
                case 3: {
                    final ClientInfo info = (ClientInfo) target;
                    SessionInfoStorage storage = (SessionInfoStorage) argument;
                    ClientInfo clientInfo = (ClientInfo) task.getResult();
                    // storage.loadLastStartConfig() is returned only when clientInfo is non-null and has the same
                    // carrier id as info. In every other case the result is Task.forResult(null). info's
                    // carrier id must be non-null, or equals() throws.
                    return clientInfo != null && info.getCarrierId().equals(clientInfo.getCarrierId())
                            ? storage.loadLastStartConfig()
                            : bolts.Task.forResult(null);
                }
                case 4: {
                    com.anchorfree.sdk.RemoteConfigChecker checker = (com.anchorfree.sdk.RemoteConfigChecker) target;
                    bolts.Task manualConnectTask = (bolts.Task) argument;
                    Long manualConnect = (Long) manualConnectTask.getResult();
                    List clients = (List) task.getResult();
                    if (clients != null) {
                        // Stops at the first client with a recorded state; example: [A with no
                        // state, B with a state] and manualConnect 5 posts CONNECTED for A, then
                        // B's state, then returns.
                        for (ClientInfo info : (List<ClientInfo>) clients) {
                            com.anchorfree.vpnsdk.vpnservice.VpnState state = checker.states.get(info.getCarrierId());
                            if (state != null) {
                                com.anchorfree.sdk.RemoteConfigChecker.logger.debug("Post StateSwitchEvent for state: %s info: %s", state,
                                        info);
                                checker.eventBus.post(new StateSwitchEvent(Pair.create(state, info)));
                                return null;
                            }
                            // A null or zero manualConnect posts nothing for clients without a
                            // recorded state.
                            if (manualConnect != null && manualConnect.longValue() != 0L) {
                                com.anchorfree.vpnsdk.vpnservice.VpnState connected = com.anchorfree.vpnsdk.vpnservice.VpnState.CONNECTED;
                                com.anchorfree.sdk.RemoteConfigChecker.logger.debug(
                                        "Post StateSwitchEvent for state: %s info: %s for manualConnect: %d",
                                        connected, info, manualConnect);
                                checker.eventBus.post(new StateSwitchEvent(Pair.create(connected, info)));
                            }
                        }
                        return null;
                    }
                    return null;
                }
                case 5: {
                    HttpClientHolder holder = (HttpClientHolder) target;
                    String url = (String) argument;
                    // completion is finished by DownloadCallback, so the returned task stays
                    // pending until OkHttp calls back.
                    TaskCompletionSource completion = new TaskCompletionSource<>();
                    HttpClientHolder.LOG.debug("Download from " + url);
                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                    requestBuilder.url(url);
                    okhttp3.Request request = requestBuilder.build();
                    okhttp3.Call call = holder.client.newCall(request);
                    // enqueue runs the call asynchronously and does not block this continuation.
                    call.enqueue(new DownloadCallback(holder, completion));
                    return completion.getTask();
                }
                case 6:
                    return HydraCredentialsSource.loadCredentialsFor((HydraCredentialsSource) target, (CredentialsRequest) argument,
                            task);
                case 7: {
                    ReconnectRequestFactory factory = (ReconnectRequestFactory) target;
                    SessionConfig sessionConfig = (SessionConfig) argument;
                    ReconnectSettings settings = (ReconnectSettings) task.getResult();
                    ReconnectRequest request = null;
                    if (settings != null && sessionConfig != null) {
                        // The first argument is false only when the session keeps the VPN and
                        // forceKeepVpn is off; keep with force gives true, and no keep gives true.
                        request = new ReconnectRequest(
                                !(sessionConfig.isKeepVpnOnReconnect() && !factory.forceKeepVpn), settings,
                                factory.remoteVpnWrapper);
                    } else if (factory.forceKeepVpn && settings != null) {
                        request = new ReconnectRequest(true, settings, factory.remoteVpnWrapper);
                    }
                    return request;
                }
                case 8: {
                    NotificationManager manager = (NotificationManager) target;
                    NotificationManager.NotificationContent config = (NotificationManager.NotificationContent) argument;
                    // A null messenger means the notification service could not be bound, and only
                    // a warning is logged.
                    Messenger messenger = (Messenger) task.getResult();
                    if (messenger != null) {
                        Notification notification = null;
                        if (config != null) {
                            Notification.Builder builder = null;
                            // From API 26 a builder needs a channel id. An empty config.channelId leaves
                            // builder null, so a null notification is still sent below.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (config.channelId.length() == 0) {
                                    Logger.printer.warning(manager.logger.tag, "Achtung - will get empty channel on O");
                                } else {
                                    builder = new Notification.Builder(manager.context, config.channelId);
                                }
                            } else {
                                builder = new Notification.Builder(manager.context);
                            }
                            if (builder != null) {
                                builder.setSmallIcon(config.smallIconId).setContentTitle(config.title).setContentText(config.message)
                                        .setContentIntent(config.contentIntent).setLargeIcon(config.largeIcon).setOnlyAlertOnce(true)
                                        .setOngoing(true);
                                // The big text style shows the full message when the notification
                                // is expanded.
                                builder.setStyle(new Notification.BigTextStyle().bigText(config.message));
                                notification = builder.build();
                            }
                        }
                        manager.logger.debug("Sending notification to service %s", notification);
                        // Sends message what 1 with the notification, possibly null, as obj; a
                        // RemoteException from send reaches the outer catch.
                        messenger.send(Message.obtain(null, 1, notification));
                    } else {
                        Logger.printer.warning(manager.logger.tag, "Failed to bind to notification service");
                    }
                    return null;
                }
                case 9: {
                    TransportLoader loader = (TransportLoader) target;
                    SessionParams sessionParams = (SessionParams) argument;
                    bolts.Task result;
                    // When task.isFaulted() is true, the loader is not called and task.getError() is passed on as
                    // the result.
                    if (task.isFaulted()) {
                        result = bolts.Task.forError(task.getError());
                    } else {
                        TaskCompletionSource completion = new TaskCompletionSource<>();
                        // LoadCallback finishes completion, so the returned task follows the
                        // transport's own load callback.
                        sessionParams.transport.load(sessionParams.callerId, sessionParams.extras, sessionParams.config,
                                new LoadCallback(loader, sessionParams, completion));
                        result = completion.getTask();
                    }
                    return result;
                }
                case 10: {
                    RemoteVpnClient remoteVpn = (RemoteVpnClient) target;
                    String reason = (String) argument;
                    Logger.printer.info(remoteVpn.logger.tag, "remoteVpn stopVpn");
                    TaskCompletionSource completion = new TaskCompletionSource<>();
                    ReleaseAction release = new ReleaseAction(remoteVpn, completion);
                    Object result = task.getResult();
                    // A null service fails with NullPointerException carrying this message before
                    // anything is stopped.
                    Objects.requireNonNull(result, "task must have not null result");
                    com.anchorfree.vpnsdk.vpnservice.IVpnService service = (com.anchorfree.vpnsdk.vpnservice.IVpnService) result;
                    // The binder is taken before the call so it can be released if the call fails.
                    IBinder binder = service.asBinder();
                    try {
                        service.stopVpn(reason, new StopVpnCallback(remoteVpn, binder, release, completion));
                    } catch (RemoteException e) {
                        // On RemoteException the binder is released and the error goes to
                        // completion; trySetError leaves an already finished completion untouched.
                        remoteVpn.release(binder, release);
                        completion.trySetError(e);
                    }
                    return completion.getTask();
                }
                // Handles kind 11. The credentials are stored on both controller.credentials and
                // capture, and the incoming task is returned unchanged.
                default: {
                    com.anchorfree.vpnsdk.vpnservice.VpnController controller = (com.anchorfree.vpnsdk.vpnservice.VpnController) target;
                    bolts.Capture capture = (bolts.Capture) argument;
                    Object result = task.getResult();
                    Objects.requireNonNull(result, "task must have not null result");
                    Credentials credentials = (Credentials) result;
                    // The controller field is set before capture, so both hold the same
                    // Credentials object.
                    controller.credentials = credentials;
                    controller.logger.debug("Got credentials");
                    capture.set(credentials);
                    // Returns the incoming task object, not the credentials.
                    return task;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as RemoteException from messenger.send, leave then() as they
            // are, unwrapped, even though then() declares no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception unchanged, including checked ones such as RemoteException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as it is, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
