/*
 * Bundles many follow-up steps into one bolts Continuation: the constructor that ran fixes kind
 * and stores a receiver in target and an input in argument, and then() casts both back by kind and
 * runs the matching step against the task's outcome. The steps cover requesting countries and
 * retrying credential provision through PartnerApiClient, saving login data, forwarding a task's
 * outcome to callbacks, downloading carrier files, posting a notification, preloading transport
 * credentials, asking for VPN permission, finishing a start attempt and applying a config patch.
 * Several cases return a new Task chain instead of a plain value. Kind 6 uses
 * ServiceContinuation's kind 5 for each download.
 */
package app.continuation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.NotificationManager;
import com.anchorfree.sdk.PrefsStore;
import com.anchorfree.sdk.FileLoader;
import com.anchorfree.sdk.CarrierFilesLoader;
import com.anchorfree.sdk.CarrierFile;
import com.anchorfree.vpnsdk.vpnservice.StartVPNServiceShadowActivity;
import com.northghost.caketube.CaketubeCredentialsSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.api.RequestException;
import auth.LoginCredentials;
import callback.ConnectCallbackParams;
import callback.VpnStateCallback;
import app.config.ConfigPatch;
import vpnconfig.ConfigReceiver;
import api.ConnectionParams;
import api.ConnectionType;
import app.control.StopCompletionCallback;
import app.credentials.CredentialsProvider;
import errors.VpnException;
import app.response.CountriesResponse;
import app.response.ServerEntry;
import auth.Credentials;
import app.transport.LoadedTransport;
import app.vpn.ContinuationHandler;
import app.vpn.CredentialsRequest;
import app.vpn.FilesLoadedContinuation;
import app.vpn.HttpClientHolder;
import app.vpn.CredentialTask;

// One continuation class for several operations; kind selects the operation.
public final class ActionContinuation implements bolts.Continuation {

    /**
     * Receiver for the selected step; its runtime type depends on kind, and a mismatch only shows
     * up as a ClassCastException inside then().
     */
    public final Object target;
    /**
     * Second input for the step, cast in then() by kind; for kind 8 it is the Bundle passed to
     * preloadCredentials.
     */
    public final Object argument;
    /**
     * Fixed by the constructor that ran; then() casts by it. Kind 12 has no case of its own and falls
     * to default.
     */
    public final int kind;

    /**
     * Kind 0: then() reads an access token from the task and requests the country list for this
     * connection type.
     */
    public ActionContinuation(PartnerApiClient target, ConnectionType connectionType) {
        this.kind = 0;
        this.target = target;
        this.argument = connectionType;
    }

    /**
     * Kind 1: then() takes the outcome of a credentials request and either passes it on or retries
     * with these params.
     */
    public ActionContinuation(PartnerApiClient target, ConnectionParams connectionParams) {
        this.kind = 1;
        this.target = target;
        this.argument = connectionParams;
    }

    /**
     * Kind 2: then() does not read the task and writes this token and type into the backend's
     * settings.
     */
    public ActionContinuation(com.anchorfree.sdk.PartnerBackend target, LoginCredentials credentials) {
        this.kind = 2;
        this.target = target;
        this.argument = credentials;
    }

    /**
     * Kind 3: then() starts a fresh token load and reports the final outcome to these params.
     */
    public ActionContinuation(com.anchorfree.sdk.PartnerBackend target, ConnectCallbackParams connectCallbackParams) {
        this.kind = 3;
        this.target = target;
        this.argument = connectCallbackParams;
    }

    /**
     * Kind 4: then() hands the incoming task's outcome to this callback on the client's callback
     * executor.
     */
    public ActionContinuation(com.anchorfree.sdk.VpnClient target, VpnStateCallback callback) {
        this.kind = 4;
        this.target = target;
        this.argument = callback;
    }

    /**
     * Kind 5: then() hands everything to HydraCredentialsSource.afterSessionConfigAction.
     */
    public ActionContinuation(HydraCredentialsSource target, SessionConfig sessionConfig) {
        this.kind = 5;
        this.target = target;
        this.argument = sessionConfig;
    }

    /**
     * Kind 6: the task must yield a list of ClientInfo, and the first server in info sets the
     * region of each download URL.
     */
    public ActionContinuation(CarrierFilesLoader target, Credentials info) {
        this.kind = 6;
        this.target = target;
        this.argument = info;
    }

    /**
     * Kind 7: the task must yield a NotificationConfig, which is combined with this state.
     */
    public ActionContinuation(NotificationManager target, com.anchorfree.vpnsdk.vpnservice.VpnState connectionStatus) {
        this.kind = 7;
        this.target = target;
        this.argument = connectionStatus;
    }

    /**
     * Kind 8: target is a plain String here, not a receiver, and is passed on to
     * preloadCredentials.
     */
    public ActionContinuation(String file, Bundle extras) {
        this.kind = 8;
        this.target = file;
        this.argument = extras;
    }

    /**
     * Kind 9: the token is passed to the permission request so it can be cancelled.
     */
    public ActionContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController target, bolts.CancellationToken cancellationToken) {
        this.kind = 9;
        this.target = target;
        this.argument = cancellationToken;
    }

    /**
     * Kind 10: then() ends a VPN start attempt and reports to this callback.
     */
    public ActionContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController target, VpnStateCallback callback) {
        this.kind = 10;
        this.target = target;
        this.argument = callback;
    }

    /**
     * Kind 11: then() does not read the task and applies this patch.
     */
    public ActionContinuation(ConfigReceiver target, ConfigPatch patch) {
        this.kind = 11;
        this.target = target;
        this.argument = patch;
    }

    /**
     * Kind 12 is served by the default branch of then().
     */
    public ActionContinuation(CaketubeCredentialsSource target, CredentialsRequest request) {
        this.kind = 12;
        this.target = target;
        this.argument = request;
    }

    /**
     * The task's result is cast to the type the case expects, so a task of the wrong type fails
     * with ClassCastException.
     */
    @Override
    public Object then(bolts.Task task) {
        switch (kind) {
            case 0: {
                PartnerApiClient apiClient = (PartnerApiClient) target;
                ConnectionType connectionType = (ConnectionType) argument;
                HashMap<String, String> payload = new HashMap<>();
                // A null token makes requireNonNull throw NullPointerException before any request
                // is built.
                String accessToken = (String) task.getResult();
                Objects.requireNonNull(accessToken);
                payload.put("access_token", accessToken);
                // The payload ends up with exactly two fields, access_token and type.
                payload.put("type", connectionType.value);
                // Returns whatever request() gives for /user/countries, with CountriesResponse as
                // the expected body type.
                return apiClient.request("/user/countries", payload, CountriesResponse.class);
            }
            case 1: {
                PartnerApiClient apiClient = (PartnerApiClient) target;
                ConnectionParams params = (ConnectionParams) argument;
                bolts.Task result;
                // Retries only on a RequestException with code INVALID or SERVER_UNAVAILABLE. Any
                // other error, including a RequestException with a null code, is passed on through
                // Task.forError(task.getError()).
                if (task.isFaulted()) {
                    Exception error = task.getError();
                    boolean retry = false;
                    if (error instanceof RequestException) {
                        // Example: errorCode "SERVER_UNAVAILABLE" calls retryProvide(params),
                        // while errorCode "TIMEOUT" returns a faulted task with the same
                        // exception.
                        String code = ((RequestException) error).errorCode;
                        if ("INVALID".equals(code) || "SERVER_UNAVAILABLE".equals(code)) {
                            retry = true;
                        }
                    }
                    result = retry ? apiClient.retryProvide(params) : bolts.Task.forError(task.getError());
                } else {
                    // The success path wraps the result again as Credentials, so a result of any
                    // other type throws ClassCastException here.
                    result = bolts.Task.forResult((Credentials) task.getResult());
                }
                return result;
            }
            case 2: {
                com.anchorfree.sdk.PartnerBackend backend = (com.anchorfree.sdk.PartnerBackend) target;
                LoginCredentials credentials = (LoginCredentials) argument;
                com.anchorfree.sdk.SettingsStore.Editor editor = backend.settings.edit();
                // Each key is suffixed with the carrier id, so carrier "abc" gives
                // "hydra_login_token:abc" and each carrier keeps its own token and type.
                String tokenKey = String.format("%s:%s", "hydra_login_token", backend.clientInfo.getCarrierId());
                // The cast assumes settings.edit() returns a PrefsStore.Editor.
                PrefsStore.Editor prefsEditor = (PrefsStore.Editor) editor;
                prefsEditor.putString(tokenKey, credentials.token);
                prefsEditor.putString(String.format("%s:%s", "hydra_login_type", backend.clientInfo.getCarrierId()),
                        credentials.type);
                // Both entries are put before apply() is called once.
                prefsEditor.apply();
                return null;
            }
            case 3: {
                com.anchorfree.sdk.PartnerBackend backend = (com.anchorfree.sdk.PartnerBackend) target;
                ConnectCallbackParams params = (ConnectCallbackParams) argument;
                // The cast assumes backend.apiClient is a PartnerApiClient.
                PartnerApiClient apiClient = (PartnerApiClient) backend.apiClient;
                // The incoming task is not read, so a new token load starts every time this step
                // runs.
                bolts.Task tokenTask = apiClient.loadToken();
                // Runs in order: token load, SdkTaskContinuation at once on the same thread, then the
                // params follow-up on backend.callbackExecutor.
                return tokenTask.onSuccessTask(new SdkTaskContinuation(apiClient))
                        .continueWith(com.anchorfree.sdk.TaskCallbacks.reportResultTo(params), backend.callbackExecutor, null);
            }
            case 4: {
                com.anchorfree.sdk.VpnClient client = (com.anchorfree.sdk.VpnClient) target;
                VpnStateCallback callback = (VpnStateCallback) argument;
                // Only registers a follow-up on client.callbackExecutor. It returns null without waiting for
                // task.
                task.continueWith(com.anchorfree.sdk.TaskCallbacks.completeWith(callback), client.callbackExecutor, null);
                // Because it returns null at once, a caller chaining on this step cannot observe
                // when callback is invoked.
                return null;
            }
            case 5:
                // Passes the task itself, so the static method reads its outcome.
                return HydraCredentialsSource.afterSessionConfigAction((HydraCredentialsSource) target, (SessionConfig) argument, task);
            case 6: {
                CarrierFilesLoader loader = (CarrierFilesLoader) target;
                Credentials server = (Credentials) argument;
                // Each list element is cast to ClientInfo in the loop below.
                List clients = (List) task.getResult();
                bolts.Task result;
                // A null or empty client list skips all downloads and gives Task.forResult(null).
                if (clients != null && clients.size() > 0) {
                    LinkedList tasks = new LinkedList();
                    for (ClientInfo clientInfo : (List<ClientInfo>) clients) {
                        // Reads the stored file map for this carrier; a null map makes both
                        // loaders of the client resolve to null without downloading.
                        RemoteConfigLoader.FilesObject files = new RemoteConfigRepository(loader.settings, loader.jsonConverter,
                                clientInfo.getCarrierId()).getFiles();
                        String carrierId = clientInfo.getCarrierId();
                        com.anchorfree.sdk.FileLoaderFactory factory = (com.anchorfree.sdk.FileLoaderFactory) loader.loaderFactory;
                        ArrayList<FileLoader> fileLoaders = new ArrayList<>();
                        // Two loaders per client, keyed "bpl" and "cnl"; only the first gets
                        // factory.blockListValidator. Every loader adds exactly one task below, so tasks holds two
                        // per client.
                        fileLoaders.add(new FileLoader(new CarrierFile(factory.settings, carrierId, "bpl", factory.blockListValidator), factory.httpClient, factory.listener,
                                factory.executor));
                        fileLoaders.add(new FileLoader(new CarrierFile(factory.settings, carrierId, "cnl"), factory.httpClient, factory.listener, factory.executor));
                        for (FileLoader fileLoader : fileLoaders) {
                            bolts.Task fileTask;
                            if (files != null) {
                                String remoteValue = files.getValueForKey(fileLoader.file.name);
                                // Download when the stored value differs or the local file is missing
                                boolean needsDownload;
                                // Example: remote "v2" with stored "v1" downloads; both "v2" with
                                // an empty path or an absent file also downloads; an empty remote
                                // value never downloads.
                                if (!TextUtils.isEmpty(remoteValue)) {
                                    CarrierFile file = fileLoader.file;
                                    // When no version is stored, the default differs from any
                                    // non-empty remote value, so the download goes ahead.
                                    String storedValue = file.settings.getString(file.versionKey(), "");
                                    String path = fileLoader.file.getPath();
                                    needsDownload = !remoteValue.equals(storedValue) || TextUtils.isEmpty(path)
                                            || !new File(path).exists();
                                } else {
                                    needsDownload = false;
                                }
                                if (needsDownload) {
                                    // The first server is always used, so an empty server list
                                    // throws IndexOutOfBoundsException here.
                                    ServerEntry selectedServer = server.getServers().get(0);
                                    CarrierFile file = fileLoader.file;
                                    String fileKey = file.name;
                                    // Built from the region, file.carrierId, the file key and the remote
                                    // value for that key.
                                    String url = String.format(
                                            "https://api-%s.files-host.example/storage/project/%s/files/%s/%s",
                                            selectedServer.getRegion(),
                                            file.carrierId,
                                            fileKey,
                                            files.getValueForKey(fileKey));
                                    HttpClientHolder holder = fileLoader.httpClient;
                                    // The prepare step and the download share the same holder,
                                    // whose client makes the request.
                                    bolts.Task prepareTask = bolts.Task.call(new PrepareDownloadCallable(holder));
                                    ServiceContinuation download = new ServiceContinuation(holder, url);
                                    // Order: PrepareDownloadCallable, then the kind-5 download,
                                    // then TaskContinuation, all at once on the same thread.
                                    // ContinuationHandler runs last, on fileLoader.executor.
                                    fileTask = prepareTask.continueWithTask(download)
                                            .continueWith(new TaskContinuation(holder))
                                            .continueWith(new ContinuationHandler(fileLoader, files), fileLoader.executor, null);
                                } else {
                                    // A file that is up to date still adds a finished null task,
                                    // so whenAll sees one task per loader.
                                    fileTask = bolts.Task.forResult(null);
                                }
                            } else {
                                fileTask = bolts.Task.forResult(null);
                            }
                            tasks.add(fileTask);
                        }
                    }
                    // whenAll waits for every file task, so one slow download holds back
                    // FilesLoadedContinuation for all clients.
                    bolts.Task allTask = bolts.Task.whenAll(tasks);
                    // FilesLoadedContinuation is chained after the task built from all collected
                    // tasks by whenAll().
                    result = allTask.continueWith(FilesLoadedContinuation.INSTANCE);
                } else {
                    result = bolts.Task.forResult(null);
                }
                return result;
            }
            case 7: {
                NotificationManager manager = (NotificationManager) target;
                com.anchorfree.vpnsdk.vpnservice.VpnState connectionStatus = (com.anchorfree.vpnsdk.vpnservice.VpnState) argument;
                // The config may be null and is passed to CredentialTask as it is.
                NotificationConfig config = (NotificationConfig) task.getResult();
                // Runs CredentialTask on manager.executor and returns that task, so callers can
                // chain on the notification work.
                return bolts.Task.call(new CredentialTask(manager, connectionStatus, config), manager.executor);
            }
            case 8: {
                String file = (String) target;
                Bundle bundle = (Bundle) argument;
                // The cast comes before the fault check; a faulted task has a null result, so the
                // cast still succeeds.
                LoadedTransport transport = (LoadedTransport) task.getResult();
                // Preloads only when task.isFaulted() is false and both the transport and its credentials
                // provider are non-null. Otherwise nothing happens and null is returned.
                if (!task.isFaulted() && transport != null) {
                    CredentialsProvider provider = transport.credentialsProvider;
                    if (provider != null) {
                        provider.preloadCredentials(file, bundle);
                    }
                }
                return null;
            }
            case 9: {
                com.anchorfree.vpnsdk.vpnservice.VpnController controller = (com.anchorfree.vpnsdk.vpnservice.VpnController) target;
                bolts.CancellationToken cancellationToken = (bolts.CancellationToken) argument;
                com.anchorfree.vpnsdk.vpnservice.VpnState connectionStatus = (com.anchorfree.vpnsdk.vpnservice.VpnState) task.getResult();
                // A null state throws NullPointerException before the state changes or permission
                // is requested.
                Objects.requireNonNull(connectionStatus);
                controller.logger
                        .debug("Start vpn from state %s cancelled: %s", connectionStatus, task.isCancelled());
                // The state changes to CONNECTING_PERMISSIONS before the permission request
                // starts.
                controller.setState(com.anchorfree.vpnsdk.vpnservice.VpnState.CONNECTING_PERMISSIONS, false);
                // Returns the permission task, which the stored cancellationToken can cancel.
                return StartVPNServiceShadowActivity.requestPermission((Context) controller.serviceContext.context, cancellationToken);
            }
            case 10: {
                com.anchorfree.vpnsdk.vpnservice.VpnController controller = (com.anchorfree.vpnsdk.vpnservice.VpnController) target;
                VpnStateCallback callback = (VpnStateCallback) argument;
                bolts.Task result = task;
                // All three branches call stopForeground(true). When task.isFaulted() is true, stopOnError() runs
                // before it and the incoming task is returned. On cancellation, callback.error
                // runs first and the returned task carries the same exception. Otherwise
                // stopForeground runs before callback.complete.
                if (task.isFaulted()) {
                    // The callback is not invoked directly here; it is handed to stopOnError
                    // inside StopCompletionCallback.
                    controller.stopOnError(VpnException.cast(task.getError()), new StopCompletionCallback(controller, callback));
                    controller.service.stopForeground(true);
                } else if (task.isCancelled()) {
                    VpnException canceled = VpnException.vpnConnectCanceled();
                    callback.error(canceled);
                    controller.service.stopForeground(true);
                    result = bolts.Task.forError(canceled);
                } else {
                    controller.service.stopForeground(true);
                    callback.complete();
                }
                return result;
            }
            case 11: {
                ConfigReceiver receiver = (ConfigReceiver) target;
                ConfigPatch patch = (ConfigPatch) argument;
                // Ignores the incoming task and returns what apply() gives, with the second
                // argument set to true.
                return receiver.apply(patch, true);
            }
            default:
                // Only kind 12 reaches this branch, and it hands everything, including the task,
                // to the static loader.
                return CaketubeCredentialsSource.loadCredentialsFor((CaketubeCredentialsSource) target, (CredentialsRequest) argument,
                        task);
        }
    }
}
