/*
 * Groups fourteen bolts continuation steps in one class. Each constructor stores a target and a
 * kind, and then() casts target back and runs the matching step on the finished task. The steps
 * save a new access token, check the VPN state before a start, copy an HTTP response into a temp
 * file, choose a remote-config path, build a TLS HTTP configurer, push a refreshed session config,
 * fill a state snapshot builder, bind the notification service, pair connection info with a
 * transport result, relay start arguments, report a transport outcome, register the config
 * receiver and pass callback results on. Every exception leaves then() unwrapped through
 * sneakyThrow, so bolts faults the continuation's task with it.
 */
package app.continuation;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import okhttp3.Response;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.SdkNotificationService;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.ConfigUpdateRestarter;
import com.anchorfree.sdk.VpnSdk;
import com.anchorfree.sdk.NotificationManager;
import com.anchorfree.sdk.PrefsStore;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.northghost.caketube.CaketubeCredentialsSource;

import api.VerifyResponse;
import errors.BindFailedException;
import errors.VpnException;
import errors.WrongStateException;

import bolts.TaskCompletionSource;
import auth.Credentials;
import auth.TokenResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import app.vpn.HttpClientHolder;
import app.vpn.NotificationServiceBinder;
import app.vpn.SessionRequestQueue;
import app.vpn.TlsOkHttpConfigurer;
import app.vpn.TransportFactoriesConfig;
import arguments.StartArguments;
import callback.ConnectCallbackParams;
import callback.VpnStateCallback;
import transport.ConnectionInfo;
import json.JsonProvider;
import logging.Logger;
import network.NetworkSettings;
import session.VpnStartParams;
import transport.TransportFailure;
import transport.TransportResult;
import vpnconfig.ConfigReceiver;
import com.anchorfree.sdk.AuthTokenSource;

/**
 * Dispatches on kind, which each constructor fixes together with the type that target is cast back
 * to in then().
 */
public final class TaskContinuation implements bolts.Continuation {

    // Selects which action then() performs on the target.
    public final int kind;
    /**
     * Object the step works on. Its type is the one the chosen constructor took, and then()
     * depends on that when it casts.
     */
    public final Object target;

    public TaskContinuation(PartnerApiClient target) {
        kind = 0;
        this.target = target;
    }

    /**
     * Kind 1: the array lists the states in which a start is allowed.
     */
    public TaskContinuation(com.anchorfree.vpnsdk.vpnservice.VpnState[] target) {
        kind = 1;
        this.target = target;
    }

    /**
     * Kind 2: the holder is only null-checked, and the step copies the response body itself.
     */
    public TaskContinuation(HttpClientHolder target) {
        kind = 2;
        this.target = target;
    }

    public TaskContinuation(RemoteConfigLoader target) {
        kind = 3;
        this.target = target;
    }

    public TaskContinuation(SessionRequestQueue target) {
        kind = 4;
        this.target = target;
    }

    public TaskContinuation(ConfigUpdateRestarter.RestartStep target) {
        kind = 5;
        this.target = target;
    }

    public TaskContinuation(VpnSdk target) {
        kind = 6;
        this.target = target;
    }

    public TaskContinuation(com.anchorfree.sdk.StateSnapshot.Builder target) {
        kind = 7;
        this.target = target;
    }

    public TaskContinuation(NotificationManager target) {
        kind = 8;
        this.target = target;
    }

    public TaskContinuation(TransportResult target) {
        kind = 9;
        this.target = target;
    }

    public TaskContinuation(AFVpnService target) {
        kind = 10;
        this.target = target;
    }

    public TaskContinuation(com.anchorfree.vpnsdk.vpnservice.VpnServiceDelegate target) {
        kind = 11;
        this.target = target;
    }

    public TaskContinuation(ConfigReceiver target) {
        kind = 12;
        this.target = target;
    }

    public TaskContinuation(ConnectCallbackParams target) {
        kind = 13;
        this.target = target;
    }

    /**
     * Runs on whatever executor the caller attached this continuation with. Kinds 3 and 6 return
     * tasks whose next step runs on a different executor.
     */
    @Override
    public final Object then(bolts.Task task) {
        try {
            switch (kind) {

                case 0: {
                    PartnerApiClient apiClient = (PartnerApiClient) target;

                    AuthTokenSource tokenSource = apiClient.tokenSource;
                    TokenResult tokenResult = (TokenResult) task.getResult();

                    // Throws when the token task produced no result, before anything is written.
                    Objects.requireNonNull(tokenResult);
                    String accessToken = tokenResult.getAccessToken();
                    com.anchorfree.sdk.SettingsStore.Editor storeEditor = tokenSource.settings.edit();
                    String keySuffix = tokenSource.carrierId;
                    // With carrier id "c1" the key is
                    // "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN.c1". An empty or null id uses the
                    // bare key, so each non-empty carrier id gets its own token entry.
                    String key = !TextUtils.isEmpty(keySuffix)
                            ? String.format("%s.%s", "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", keySuffix)
                            : "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN";
                    PrefsStore.Editor editor = (PrefsStore.Editor) storeEditor;
                    editor.putString(key, accessToken);
                    editor.apply();

                    // The cached credentials are reset only after the token write has been
                    // applied. The token result is then passed on unchanged.
                    apiClient.connectionGate.resetCredentials();

                    return task.getResult();
                }

                case 1: {
                    com.anchorfree.vpnsdk.vpnservice.VpnState[] allowedStates = (com.anchorfree.vpnsdk.vpnservice.VpnState[]) target;
                    com.anchorfree.vpnsdk.vpnservice.VpnState current = (com.anchorfree.vpnsdk.vpnservice.VpnState) task.getResult();
                    // The check compares identity with ==. A null current state matches only a
                    // null entry, and an empty array always throws.
                    for (com.anchorfree.vpnsdk.vpnservice.VpnState state : allowedStates) {
                        if (state == current) {
                            return null;
                        }
                    }

                    // Throwing faults this continuation's task, so whoever waits on it sees a
                    // WrongStateException instead of null.
                    throw new WrongStateException("Wrong state to call start");
                }

                case 2: {
                    HttpClientHolder httpClientHolder = (HttpClientHolder) target;
                    Objects.requireNonNull(httpClientHolder);
                    // A failed request is rethrown as it is, and no file is created.
                    if (task.isFaulted()) {
                        throw task.getError();
                    } else {
                        Response response = (Response) task.getResult();
                        Objects.requireNonNull(response);
                        InputStream stream = response.body().byteStream();
                        // Each call creates a new temp file. After a successful copy, deleting it
                        // is left to whoever receives the returned File.
                        File file = File.createTempFile("remote", "file");
                        // The body and the file are closed either way; a failed copy deletes the file.
                        try (stream; FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            byte[] buffer = new byte[10240];
                            // Copies in chunks of up to 10240 bytes. read returns -1 at end of
                            // stream, which ends the loop.
                            for (int len = stream.read(buffer); len > 0; len = stream.read(buffer)) {
                                fileOutputStream.write(buffer, 0, len);
                            }
                        } catch (IOException e) {
                            file.delete();
                            throw e;
                        }

                        return file;
                    }
                }

                case 3: {
                    RemoteConfigLoader remoteConfigLoader = (RemoteConfigLoader) target;
                    Objects.requireNonNull(remoteConfigLoader);
                    // A null result starts a new chain on remoteConfigLoader.executor. A non-null
                    // VerifyResponse is passed to Task.forResult.
                    if (task.getResult() == null) {
                        com.anchorfree.sdk.RemoteConfigSource configSource = remoteConfigLoader.configSource;
                        Objects.requireNonNull(configSource);
                        com.anchorfree.sdk.TaskCallbacks.TaskCallback<Boolean> callback = new com.anchorfree.sdk.TaskCallbacks.TaskCallback<>();
                        configSource.backend.isRemoteConfigEnabled(callback);
                        // Once the enabled flag arrives through callback, the returned chain runs
                        // a VpnTaskContinuation on remoteConfigLoader.executor.
                        return callback.getTask().continueWithTask(new VpnTaskContinuation(remoteConfigLoader), remoteConfigLoader.executor, null);
                    } else {
                        return bolts.Task.forResult((VerifyResponse) task.getResult());
                    }
                }

                case 4: {
                    SessionRequestQueue sessionRequestQueue = (SessionRequestQueue) target;
                    // Builds a configurer from the queue's context and configurer plus the network
                    // settings from the task. A null result is passed in as it is.
                    return new TlsOkHttpConfigurer(sessionRequestQueue.context, (NetworkSettings) task.getResult(), sessionRequestQueue.configurer, null);
                }

                case 5: {
                    ConfigUpdateRestarter.RestartStep step = (ConfigUpdateRestarter.RestartStep) target;
                    Objects.requireNonNull(step);
                    SessionConfig sessionConfig = (SessionConfig) task.getResult();
                    // A null config is skipped quietly, and no update is sent.
                    if (sessionConfig != null) {
                        // The reason is set on the config before it goes to the VPN client.
                        sessionConfig.updateReason("a_network");
                        step.restarter.vpnClient.updateConfig(sessionConfig, VpnStateCallback.INSTANCE);
                    }
                    return null;
                }

                case 6: {
                    VpnSdk sdk = (VpnSdk) target;
                    Objects.requireNonNull(sdk);

                    com.anchorfree.sdk.StateSnapshot.Builder builder = (com.anchorfree.sdk.StateSnapshot.Builder) task.getResult();
                    // Throws if the preceding task produced no builder.
                    Objects.requireNonNull(builder);
                    // After the remote VPN's state fetch, a VpnTaskContinuation holding this
                    // builder runs on VpnSdk.sdkExecutor. The task from that chain is returned.
                    return sdk.remoteVpn.fetchState().continueWith(new VpnTaskContinuation(builder), VpnSdk.sdkExecutor, null);
                }

                case 7: {
                    com.google.gson.Gson gson;
                    com.anchorfree.sdk.StateSnapshot.Builder builder = (com.anchorfree.sdk.StateSnapshot.Builder) target;

                    // A new Gson instance is made on every call.
                    gson = JsonProvider.create();

                    VpnStartParams startParams = (VpnStartParams) task.getResult();
                    // Without start params the builder gets an empty config, empty id and transport,
                    // and null credentials. carrierId and clientInfo keep their earlier values.
                    if (startParams != null) {
                        Bundle extras = startParams.extras;
                        // Transport factories, credentials and client info are each parsed from
                        // their own JSON string in the start params' extras.
                        TransportFactoriesConfig factories = gson.fromJson(extras.getString("key:transport:factories", ""), TransportFactoriesConfig.class);
                        Credentials credentials = gson.fromJson(extras.getString("params:credentials", ""), Credentials.class);

                        ClientInfo clientInfo = gson.fromJson(extras.getString("extra:client:info", ""), ClientInfo.class);

                        builder.sessionConfig = factories.getSessionConfig();
                        builder.sessionId = startParams.id;
                        builder.clientInfo = clientInfo;
                        // carrierId is taken from the clientInfo parsed just above, so the two
                        // always come from the same extra.
                        builder.carrierId = clientInfo.getCarrierId();
                        // The transport is read from the same session config that was just stored
                        // on the builder.
                        builder.transport = factories.getSessionConfig().getTransport();
                        builder.credentials = credentials;
                    } else {
                        builder.sessionConfig = SessionConfig.empty();
                        builder.sessionId = "";
                        builder.transport = "";
                        builder.credentials = null;
                    }

                    // The same builder object that was passed in is returned, now filled in.
                    return builder;
                }

                case 8: {
                    NotificationManager.NotificationContent content;
                    NotificationManager notificationManager = (NotificationManager) target;
                    Objects.requireNonNull(notificationManager);
                    content = (NotificationManager.NotificationContent) task.getResult();

                    notificationManager.logger.debug("Got notification UI: %s", content);
                    NotificationServiceBinder binder = notificationManager.serviceBinder;
                    bolts.Task serviceConnectedTask;
                    bind:
                    {
                        // Binds the notification service on first use; the bound task completes once it is connected.
                        if (binder.taskSource == null) {
                            Logger logger = NotificationServiceBinder.LOG;
                            Logger.printer.debug(logger.tag, "bindService is null");
                            // taskSource is set before bindService, so a second call during
                            // binding reuses the pending task instead of binding again.
                            binder.taskSource = new TaskCompletionSource<>();
                            binder.connection = binder.new Connection(null);
                            Intent intent = new Intent(binder.context, SdkNotificationService.class);
                            // If bindService fails, taskSource is cleared so the next call tries
                            // again, and this call gets a task already faulted with
                            // BindFailedException.
                            if (!binder.context.bindService(intent, binder.connection, Context.BIND_AUTO_CREATE)) {
                                binder.taskSource = null;
                                Logger.printer.debug(logger.tag, "return task with error");
                                serviceConnectedTask = bolts.Task.forError(new BindFailedException());
                                break bind;
                            }
                        }
                        Logger logger = NotificationServiceBinder.LOG;
                        Object[] logArgs = new Object[3];
                        bolts.Task boundTask = binder.taskSource.getTask();
                        logArgs[0] = boundTask;
                        // getResult and getError do not wait, so both log null while the bind is
                        // still pending.
                        logArgs[1] = boundTask.getResult();
                        logArgs[2] = binder.taskSource.getTask().getError();
                        logger.debug("return service task %s result: %s error: %s", logArgs);
                        serviceConnectedTask = binder.taskSource.getTask();
                    }
                    // The content goes to ServiceContinuation once the service task finishes,
                    // whether it connected or failed. then() returns null without waiting.
                    serviceConnectedTask.continueWith(new ServiceContinuation(notificationManager, content));
                    return null;
                }

                case 9: {
                    TransportResult result = (TransportResult) target;
                    ConnectionInfo connectionInfo = (ConnectionInfo) task.getResult();
                    // Pairs the task's connection info (first) with the stored transport result
                    // (second).
                    return new Pair<>(connectionInfo, result);
                }

                case 10: {
                    AFVpnService vpnService = (AFVpnService) target;
                    Objects.requireNonNull(vpnService);
                    // Errors inside this try are only logged, so none of them faults the step.
                    try {
                        StartArguments startArguments = (StartArguments) task.getResult();
                        if (startArguments != null) {
                            vpnService.logger.debug("Got start arguments " + startArguments);
                            // The start arguments are acted on only after the service's
                            // initialized task completes.
                            vpnService.initialized.getTask().continueWith(new VpnTaskContinuation(startArguments));
                        } else {
                            Logger.printer.debug(vpnService.logger.tag, "No start arguments for vpn always on");
                        }
                    } catch (Throwable throwable) {
                        vpnService.logger.error(throwable);
                    }
                    return null;
                }

                case 11: {
                    com.anchorfree.vpnsdk.vpnservice.VpnServiceDelegate delegate = (com.anchorfree.vpnsdk.vpnservice.VpnServiceDelegate) target;
                    // A failed task is reported to the delegate as a TransportFailure, and a
                    // successful one calls onTaskFinished. Both paths return null.
                    if (task.isFaulted()) {
                        Throwable throwable = task.getError();
                        delegate.reportError(new TransportFailure(VpnException.cast(throwable)));
                    } else {
                        delegate.onTaskFinished();
                    }
                    return null;
                }

                case 12: {
                    ConfigReceiver configReceiver = (ConfigReceiver) target;
                    Objects.requireNonNull(configReceiver);
                    IntentFilter filter = new IntentFilter();
                    // The action comes from ConfigReceiver.actionFor for this context, so the
                    // receiver gets only broadcasts with that action.
                    filter.addAction(ConfigReceiver.actionFor(configReceiver.context));
                    configReceiver.context.registerReceiver(configReceiver, filter);
                    return null;
                }

                default: {
                    ConnectCallbackParams callbackParams = (ConnectCallbackParams) target;
                    // Any kind above 12 lands here. Whatever reportAndPassOn returns becomes this
                    // step's result.
                    return CaketubeCredentialsSource.reportAndPassOn(callbackParams, task);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
