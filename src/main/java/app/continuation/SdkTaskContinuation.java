/*
 * Adapts thirteen different receivers to the bolts Continuation interface in one class. Each
 * constructor overload records a kind number and the receiver, and then(...) switches on kind to
 * run the matching step against the finished task. Some steps start further task chains and return
 * them: kind 0 posts a remote-config request, kind 5 resets the session before reconnecting, and
 * kind 7 queries connection info and ends by wrapping its builder in a new kind-8 instance. Other
 * steps act for side effects and return null, or return a Boolean, a builder, a config response or
 * the incoming task. Fields of the receivers are read and written directly, so their state is
 * shared with their owners.
 */
package app.continuation;

import android.util.Log;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.StateSnapshot;
import com.anchorfree.sdk.TrackingHelper;
import com.anchorfree.sdk.VpnStateNotifier;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import bolts.TaskCompletionSource;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import vpn.ConfigUpdatedEvent;
import app.vpn.ConnectRequest;
import app.vpn.SessionTask;
import app.vpn.StringParcel;
import app.vpn.VpnTask;

public final class SdkTaskContinuation implements bolts.Continuation {

    // Selects which continuation body runs for the wrapped target.
    public final int kind;
    /**
     * Receiver for the step chosen by kind. Each constructor stores an object whose type matches
     * the cast in that kind's branch of then(...), so a kind number and its constructor's
     * parameter type must be changed together.
     */
    public final Object target;

    /**
     * Each overload fixes kind by parameter type alone, so which body runs is decided by which
     * constructor built the instance, never by anything in the task.
     */
    public SdkTaskContinuation(PartnerApiClient target) {
        this.kind = 0;
        this.target = target;
    }

    public SdkTaskContinuation(com.anchorfree.sdk.CarrierNotifier target) {
        this.kind = 1;
        this.target = target;
    }

    public SdkTaskContinuation(com.anchorfree.sdk.VpnClient target) {
        this.kind = 2;
        this.target = target;
    }

    public SdkTaskContinuation(com.anchorfree.sdk.RemoteConfigChecker target) {
        this.kind = 3;
        this.target = target;
    }

    public SdkTaskContinuation(RemoteConfigLoader target) {
        this.kind = 4;
        this.target = target;
    }

    public SdkTaskContinuation(ConnectRequest target) {
        this.kind = 5;
        this.target = target;
    }

    public SdkTaskContinuation(TrackingHelper target) {
        this.kind = 6;
        this.target = target;
    }

    public SdkTaskContinuation(VpnStateNotifier target) {
        this.kind = 7;
        this.target = target;
    }

    public SdkTaskContinuation(StateSnapshot.Builder target) {
        this.kind = 8;
        this.target = target;
    }

    public SdkTaskContinuation(core.ServiceBinding target) {
        this.kind = 9;
        this.target = target;
    }

    public SdkTaskContinuation(com.anchorfree.vpnsdk.vpnservice.VpnServiceDelegate target) {
        this.kind = 10;
        this.target = target;
    }

    public SdkTaskContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController target) {
        this.kind = 11;
        this.target = target;
    }

    public SdkTaskContinuation(callback.VpnStateCallback target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Runs the step for kind after the previous task has finished. Whatever is returned becomes
     * the result of the continuation task bolts creates, and anything thrown faults that task.
     */
    @Override
    public final Object then(final bolts.Task task) {
        switch (kind) {
            case 0: {
                PartnerApiClient apiClient = (PartnerApiClient) target;
                final HashMap<String, String> payload = new HashMap<>();

                // The previous task's result is the access token. requireNonNull fails this step
                // with NullPointerException before any request is made if no token is present.
                String accessToken = (String) task.getResult();
                Objects.requireNonNull(accessToken);

                // The request carries three form fields: the token, the carrier id from the
                // client's ClientInfo, and a fixed device type.
                payload.put("access_token", accessToken);
                payload.put("carrier_id", apiClient.clientInfo.getCarrierId());
                payload.put("device_type", "android");

                // completion is handed to the response callback. Its task is returned right after
                // request(...) returns.
                TaskCompletionSource completion = new TaskCompletionSource<>();
                // The base URL is read once and passed both to request(...) and to the response
                // callback, so the callback works with the same URL that was used for the call.
                String url = ((network.BaseUrlProvider) apiClient.urlProvider).getUrl();
                apiClient.httpClient.request(url, "/user/remoteConfig", payload, new PartnerApiClient.ResponseCallback<>(apiClient.urlProvider, url, completion, null));
                return completion.getTask();
            }
            case 1: {
                final com.anchorfree.sdk.CarrierNotifier notifier = (com.anchorfree.sdk.CarrierNotifier) target;
                // The previous task's result and error are ignored; only the client's carrier id
                // is posted on the event bus, wrapped in a StringParcel.
                notifier.eventBus.post(new StringParcel(notifier.clientInfo.getCarrierId()));
                return null;
            }
            case 2: {
                final com.anchorfree.sdk.VpnClient client = (com.anchorfree.sdk.VpnClient) target;
                // A null SessionConfig skips the whole connection chain, and in that case nothing
                // is reported to the listener.
                final SessionConfig sessionConfig = (SessionConfig) task.getResult();
                if (sessionConfig != null) {
                    final callback.VpnStateCallback listener = callback.VpnStateCallback.INSTANCE;
                    com.anchorfree.sdk.TaskCallbacks.TaskCallback<auth.Credentials> credentialsCallback =
                            new com.anchorfree.sdk.TaskCallbacks.TaskCallback<>();
                    client.vpnBridge.backend.getCredentials(credentialsCallback);
                    bolts.Task credentialsTask = credentialsCallback.getTask();
                    // Credentials are fetched first. SessionTask then runs with the client and
                    // session config, and completion is passed to VpnStateCallback.INSTANCE on the
                    // client's callback executor.
                    credentialsTask
                            .onSuccessTask(new SessionTask(client, sessionConfig, 1))
                            .continueWith(com.anchorfree.sdk.TaskCallbacks.completeWith(listener), client.callbackExecutor, null);
                }
                // Returns null at once; the credentials and session chain runs on its own, and its
                // outcome is reported only to the listener.
                return null;
            }
            case 3: {
                final com.anchorfree.sdk.RemoteConfigChecker checker = (com.anchorfree.sdk.RemoteConfigChecker) target;
                // Returns true at the first client whose carrier has at least one stored config.
                // For example, clients A with 0 configs and B with 2 give true at B, while a null
                // list or no match gives false.
                final List<ClientInfo> clients = (List<ClientInfo>) task.getResult();
                if (clients != null) {
                    for (ClientInfo clientInfo : clients) {
                        if (checker.configStore.storage.getConfigs(clientInfo.getCarrierId()).size() > 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 4: {
                final RemoteConfigLoader loader = (RemoteConfigLoader) target;
                final logging.Logger log = RemoteConfigLoader.logger;
                final api.VerifyResponse result = (api.VerifyResponse) task.getResult();
                // Only a non-null response with code 200 is stored; any other outcome, including a
                // faulted previous task, takes the fallback branch.
                if (result != null && result.code == 200) {
                    log.debug("loadConfig carrier: " + loader.carrierId + "  got config:"+ result.toString());
                    RemoteConfigRepository repository = loader.repository;
                    RemoteConfigRepository.logger.debug("Store carrier: " + repository.carrierId + " config data: " + result.toString());
                    com.anchorfree.sdk.CarrierPrefs carrierPrefs = repository.carrierPrefs;
                    String carrierId = repository.carrierId;
                    // The response is serialized to JSON and saved under a carrier-scoped
                    // remote-config key, with the current time under a second carrier-scoped key.
                    // Both values go through one editor, so a single apply() writes them together.
                    String json = repository.serializer.toJson(result);
                    String configKey = carrierPrefs.carrierKey(carrierId, "pref:config:remote");
                    com.anchorfree.sdk.PrefsStore.Editor editor = (com.anchorfree.sdk.PrefsStore.Editor) carrierPrefs.settings.edit();
                    editor.putString(configKey, json);
                    editor.putLong(carrierPrefs.carrierKey(carrierId, "pref:config:remote:time:"), System.currentTimeMillis());
                    editor.apply();
                    // Subscribers are notified only after the write has been handed to apply().
                    loader.eventBus.post(new ConfigUpdatedEvent());
                } else {
                    log.error("loadConfig carrier: " + loader.carrierId + " got config error %s", Log.getStackTraceString(task.getError()));
                    // Fallback order: the config last stored for this carrier, else a response
                    // with an empty string and code 200. A faulted load therefore still yields a
                    // non-null VerifyResponse.
                    api.VerifyResponse stored = loader.repository.load();
                    if (stored != null) {
                        return stored;
                    }
                    return new api.VerifyResponse("", 200);
                }
                // On success the fresh response from the server is the result.
                return result;
            }
            case 5: {
                final ConnectRequest request = (ConnectRequest) target;
                final SessionConfig sessionConfig = (SessionConfig) task.getResult();
                // requireNonNull fails the step if the wrapper holds no remote client.
                remote.RemoteVpnClient remoteVpn = request.remoteVpnWrapper.remoteVpn;
                Objects.requireNonNull(remoteVpn);
                // SessionResetCallable runs first. ServiceContinuation then receives a
                // ReconnectRequestFactory built from the request's enabled flag and wrapper, plus
                // the session config read above. The chained Task is this step's result.
                return bolts.Task.call(new SessionResetCallable(remoteVpn))
                        .continueWith(new ServiceContinuation(new app.vpn.ReconnectRequestFactory(request.enabled, request.remoteVpnWrapper), sessionConfig));
            }
            case 6: {
                final TrackingHelper helper = (TrackingHelper) target;
                final StateSnapshot snapshot = (StateSnapshot) task.getResult();
                if (snapshot != null) {
                    final com.anchorfree.sdk.TrackingReporter reporter = helper.reporter;
                    // snapshot.sessionConfig must be non-null whenever snapshot is. The VpnTask is
                    // started on the helper's executor and its task is discarded, so null is
                    // returned without waiting.
                    final String virtualLocation = snapshot.sessionConfig.getVirtualLocation();
                    final auth.Credentials credentials = snapshot.credentials;
                    final transport.ConnectionInfo connectionInfo = snapshot.connectionInfo;
                    final ClientInfo clientInfo = snapshot.clientInfo;
                    // A missing reporter throws here, before any tracking task is started.
                    Objects.requireNonNull(reporter);
                    bolts.Task.call(new VpnTask(reporter, connectionInfo, virtualLocation, credentials, clientInfo), helper.executor);
                }
                return null;
            }
            case 7: {
                final VpnStateNotifier notifier = (VpnStateNotifier) target;
                // The builder from the previous step is required; requireNonNull fails the step
                // without binding if it is null.
                final StateSnapshot.Builder builder = (StateSnapshot.Builder) task.getResult();
                Objects.requireNonNull(builder);
                com.anchorfree.sdk.RemoteVpnWrapper wrapper = notifier.remoteVpnWrapper;
                com.anchorfree.sdk.TaskCallbacks.TaskCallback connectionCallback = new com.anchorfree.sdk.TaskCallbacks.TaskCallback<>();
                remote.RemoteVpnClient remoteVpn = wrapper.remoteVpn;
                // ConnectionInfoQuery runs on bindExecutor only after bind() succeeds. Its
                // outcome, a result or a bind or query error, reaches connectionCallback through
                // CallbackContinuation on callbackExecutor.
                bolts.Task bindTask = remoteVpn.bind();
                bindTask.onSuccess(remote.ConnectionInfoQuery.INSTANCE, remoteVpn.bindExecutor, null)
                        .continueWith(new dispatch.CallbackContinuation(connectionCallback, 2), remoteVpn.callbackExecutor, null);
                // The kind-8 continuation merges the connection info into builder, so the returned
                // task ends with that same builder as its result.
                return connectionCallback.getTask()
                        .continueWith(new SdkTaskContinuation(builder), VpnStateNotifier.callbackExecutor, null);
            }
            case 8: {
                final StateSnapshot.Builder builder = (StateSnapshot.Builder) target;
                final transport.ConnectionInfo connectionInfo = (transport.ConnectionInfo) task.getResult();
                // A null connection info leaves the builder's earlier value in place. The builder
                // is returned either way, so later steps can keep filling it.
                if (connectionInfo != null) {
                    builder.connectionInfo = connectionInfo;
                }
                return builder;
            }
            case 9: {
                // The result is whatever initialize() on the bound AFVpnService returns; the
                // incoming task is not inspected.
                return ((AFVpnService) ((core.ServiceBinding) target).service).initialize();
            }
            case 10: {
                final com.anchorfree.vpnsdk.vpnservice.VpnServiceDelegate delegate = (com.anchorfree.vpnsdk.vpnservice.VpnServiceDelegate) target;
                // The finished task's outcome is ignored; the delegate is only told that the task
                // ended.
                delegate.onTaskFinished();
                return null;
            }
            case 11: {
                final com.anchorfree.vpnsdk.vpnservice.VpnController controller = (com.anchorfree.vpnsdk.vpnservice.VpnController) target;
                final logging.Logger log = controller.logger;
                // Detaches the controller's transport listener and control listener.
                // requireNonNull throws NullPointerException if either holder is absent, and a
                // failure on the first skips the second removal.
                logging.Logger.printer.info(log.tag, "unsubscribeFromTransport");
                Objects.requireNonNull(controller.transportRegistry).unsubscribe(controller.transportListener);
                Objects.requireNonNull(controller.controlClient).listeners.remove(controller.controlListener);
                // The incoming task itself becomes the result, not its value.
                return task;
            }
            default: {
                final callback.VpnStateCallback callback = (callback.VpnStateCallback) target;
                // When task.isFaulted() is true, the exception is cast to VpnException and sent to
                // callback.error. Otherwise nothing is reported, and null is returned either way.
                if (task.isFaulted()) {
                    callback.error(errors.VpnException.cast(task.getError()));
                }
                return null;
            }
        }
    }
}
