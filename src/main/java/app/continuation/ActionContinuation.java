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
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.StartVPNServiceShadowActivity;
import com.northghost.caketube.CaketubeCredentialsSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.api.RequestException;
import auth.LoginCredentials;
import app.callback.ConnectCallbackParams;
import app.callback.VpnStateCallback;
import app.config.ConfigPatch;
import app.config.ConfigReceiver;
import api.ConnectionParams;
import api.ConnectionType;
import app.control.StopCompletionCallback;
import app.credentials.CredentialsProvider;
import app.exception.VpnException;
import app.response.CountriesResponse;
import app.response.ServerEntry;
import app.response.ServerInfo;
import app.transport.LoadedTransport;
import app.vpn.ContinuationHandler;
import app.vpn.CredentialsRequest;
import app.vpn.FilesLoadedContinuation;
import app.vpn.HttpClientHolder;
import app.vpn.CredentialTask;

// One continuation class for several operations; kind selects the operation.
public final class ActionContinuation implements y1.h_2 {

    public final Object target;
    public final Object argument;
    /**
     * Fixed by the constructor that ran; a() casts by it. Kind 12 has no case of its own and falls
     * to default.
     */
    public final int kind;

    public ActionContinuation(ApiClient target, ConnectionType connectionType) {
        this.kind = 0;
        this.target = target;
        this.argument = connectionType;
    }

    public ActionContinuation(ApiClient target, ConnectionParams connectionParams) {
        this.kind = 1;
        this.target = target;
        this.argument = connectionParams;
    }

    public ActionContinuation(com.anchorfree.sdk.PartnerBackend target, LoginCredentials credentials) {
        this.kind = 2;
        this.target = target;
        this.argument = credentials;
    }

    public ActionContinuation(com.anchorfree.sdk.PartnerBackend target, ConnectCallbackParams connectCallbackParams) {
        this.kind = 3;
        this.target = target;
        this.argument = connectCallbackParams;
    }

    public ActionContinuation(com.anchorfree.sdk.VpnClient target, VpnStateCallback callback) {
        this.kind = 4;
        this.target = target;
        this.argument = callback;
    }

    public ActionContinuation(HydraCredentialsSource target, SessionConfig sessionConfig) {
        this.kind = 5;
        this.target = target;
        this.argument = sessionConfig;
    }

    public ActionContinuation(CarrierFilesLoader target, ServerInfo info) {
        this.kind = 6;
        this.target = target;
        this.argument = info;
    }

    public ActionContinuation(NotificationManager target, com.anchorfree.vpnsdk.vpnservice.j_2 connectionStatus) {
        this.kind = 7;
        this.target = target;
        this.argument = connectionStatus;
    }

    public ActionContinuation(String file, Bundle extras) {
        this.kind = 8;
        this.target = file;
        this.argument = extras;
    }

    public ActionContinuation(com.anchorfree.vpnsdk.vpnservice.h_2 target, y1.d_2 cancellationToken) {
        this.kind = 9;
        this.target = target;
        this.argument = cancellationToken;
    }

    public ActionContinuation(com.anchorfree.vpnsdk.vpnservice.h_2 target, VpnStateCallback callback) {
        this.kind = 10;
        this.target = target;
        this.argument = callback;
    }

    public ActionContinuation(ConfigReceiver target, ConfigPatch patch) {
        this.kind = 11;
        this.target = target;
        this.argument = patch;
    }

    public ActionContinuation(CaketubeCredentialsSource target, CredentialsRequest request) {
        this.kind = 12;
        this.target = target;
        this.argument = request;
    }

    @Override
    public Object a(y1.j_2 task) {
        switch (kind) {
            case 0: {
                ApiClient apiClient = (ApiClient) target;
                ConnectionType connectionType = (ConnectionType) argument;
                HashMap<String, String> map = new HashMap<>();
                String accessToken = (String) task.l();
                // The access token must be non-null, or NullPointerException is thrown before the
                // request.
                Objects.requireNonNull(accessToken);
                map.put("access_token", accessToken);
                // Only the token and connection type are sent, unlike the fuller provide request.
                map.put("type", connectionType.value);
                return apiClient.request("/user/countries", map, CountriesResponse.class);
            }
            case 1: {
                ApiClient apiClient = (ApiClient) target;
                ConnectionParams params = (ConnectionParams) argument;
                y1.j_2 result;
                // Retries only on a RequestException with code INVALID or SERVER_UNAVAILABLE. Any
                // other error, including a RequestException with a null code, is passed on through
                // i(task.k()).
                if (task.o()) {
                    Exception error = task.k();
                    boolean retry = false;
                    if (error instanceof RequestException) {
                        String code = ((RequestException) error).errorCode;
                        if ("INVALID".equals(code) || "SERVER_UNAVAILABLE".equals(code)) {
                            retry = true;
                        }
                    }
                    result = retry ? apiClient.retryProvide(params) : y1.j_2.i(task.k());
                } else {
                    result = y1.j_2.j((ServerInfo) task.l());
                }
                return result;
            }
            case 2: {
                com.anchorfree.sdk.PartnerBackend source = (com.anchorfree.sdk.PartnerBackend) target;
                LoginCredentials credentials = (LoginCredentials) argument;
                com.anchorfree.sdk.SettingsStore.Editor editor = source.settings.edit();
                // Both keys end with ":" and the carrier id, so each carrier keeps its own token
                // and type.
                String tokenKey = String.format("%s:%s", "hydra_login_token", source.clientInfo.getCarrierId());
                String token = (String) credentials.token;
                PrefsStore.Editor prefsEditor = (PrefsStore.Editor) editor;
                prefsEditor.putString(tokenKey, token);
                prefsEditor.putString(String.format("%s:%s", "hydra_login_type", source.clientInfo.getCarrierId()),
                        (String) credentials.type);
                // Both entries are put before apply() is called once.
                prefsEditor.apply();
                return null;
            }
            case 3: {
                com.anchorfree.sdk.PartnerBackend self = (com.anchorfree.sdk.PartnerBackend) target;
                ConnectCallbackParams params = (ConnectCallbackParams) argument;
                ApiClient apiClient = (ApiClient) self.apiClient;
                y1.j_2 tokenTask = apiClient.loadToken();
                SdkTaskContinuation continuation = new SdkTaskContinuation(apiClient);
                Executor executor = y1.j_2.i;
                // Runs in order: token load, SdkTaskContinuation on y1.j_2.i, then the params
                // follow-up on self.callbackExecutor.
                return tokenTask.g(new y1.l_2(tokenTask, null, continuation), executor, null)
                        .e(com.anchorfree.sdk.TaskCallbacks.reportResultTo(params), self.callbackExecutor, null);
            }
            case 4: {
                com.anchorfree.sdk.VpnClient restorer = (com.anchorfree.sdk.VpnClient) target;
                VpnStateCallback callback = (VpnStateCallback) argument;
                // Only registers a follow-up on restorer.callbackExecutor. It returns null without waiting for
                // task.
                task.e(com.anchorfree.sdk.TaskCallbacks.completeWith(callback), restorer.callbackExecutor, null);
                return null;
            }
            case 5:
                return HydraCredentialsSource.afterSessionConfigAction((HydraCredentialsSource) target, (SessionConfig) argument, task);
            case 6: {
                CarrierFilesLoader loader = (CarrierFilesLoader) target;
                ServerInfo server = (ServerInfo) argument;
                List clientInfos = (List) task.l();
                y1.j_2 result;
                // A null or empty client list skips all downloads and gives j(null).
                if (clientInfos != null && clientInfos.size() > 0) {
                    LinkedList tasks = new LinkedList();
                    for (ClientInfo clientInfo : (List<ClientInfo>) clientInfos) {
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
                        for (FileLoader each : fileLoaders) {
                            y1.j_2 fileTask;
                            // With no files object for a carrier, none of its loaders downloads.
                            if (files != null) {
                                String remoteValue = files.getValueForKey(each.file.name);
                                // Download when the stored value differs or the local file is missing
                                boolean needsDownload;
                                // An empty remote value never downloads. Otherwise it downloads
                                // when the remote value differs from the stored one (default ""),
                                // the stored path is empty, or that file no longer exists.
                                if (!TextUtils.isEmpty(remoteValue)) {
                                    CarrierFile file = each.file;
                                    String storedValue = file.settings.getString(file.versionKey(), "");
                                    String path = each.file.getPath();
                                    needsDownload = !remoteValue.equals(storedValue) || TextUtils.isEmpty(path)
                                            || !new File(path).exists();
                                } else {
                                    needsDownload = false;
                                }
                                if (needsDownload) {
                                    // Only the first server's region is used, so getServers() must
                                    // be non-empty here or get(0) throws.
                                    ServerEntry selectedServer = (ServerEntry) server.getServers().get(0);
                                    CarrierFile file = each.file;
                                    String fileKey = file.name;
                                    // Built from the region, file.carrierId, the file key and the remote
                                    // value for that key.
                                    String url = String.format(
                                            "https://api-%s.files-host.example/storage/project/%s/files/%s/%s",
                                            selectedServer.getRegion(),
                                            file.carrierId,
                                            fileKey,
                                            files.getValueForKey(fileKey));
                                    HttpClientHolder holder = each.httpClient;
                                    y1.j_2 prepareTask = y1.j_2.c(new PrepareDownloadCallable(holder));
                                    ServiceContinuation download = new ServiceContinuation(holder, url);
                                    Executor executor = y1.j_2.i;
                                    // Order: PrepareDownloadCallable, then the kind-5 download,
                                    // then TaskContinuation, all on y1.j_2.i. ContinuationHandler
                                    // runs last, on each.executor.
                                    fileTask = prepareTask.g(download, executor, null)
                                            .e(new TaskContinuation(holder), executor, null)
                                            .e(new ContinuationHandler(each, files), each.executor, null);
                                } else {
                                    fileTask = y1.j_2.j(null);
                                }
                            } else {
                                fileTask = y1.j_2.j(null);
                            }
                            tasks.add(fileTask);
                        }
                    }
                    y1.j_2 allTask = y1.j_2.u(tasks);
                    // FilesLoadedContinuation is chained after the task built from all collected
                    // tasks by u().
                    result = allTask.e(FilesLoadedContinuation.INSTANCE, y1.j_2.i, null);
                } else {
                    result = y1.j_2.j(null);
                }
                return result;
            }
            case 7: {
                NotificationManager client = (NotificationManager) target;
                com.anchorfree.vpnsdk.vpnservice.j_2 connectionStatus = (com.anchorfree.vpnsdk.vpnservice.j_2) argument;
                NotificationConfig config = (NotificationConfig) task.l();
                return y1.j_2.a(new CredentialTask(client, connectionStatus, config), client.executor);
            }
            case 8: {
                String file = (String) target;
                Bundle bundle = (Bundle) argument;
                LoadedTransport transport = (LoadedTransport) task.l();
                // Preloads only when task.o() is false and both the transport and its credentials
                // provider are non-null. Otherwise nothing happens and null is returned.
                if (!task.o() && transport != null) {
                    CredentialsProvider provider = transport.credentialsProvider;
                    if (provider != null) {
                        provider.preloadCredentials(file, bundle);
                    }
                }
                return null;
            }
            case 9: {
                com.anchorfree.vpnsdk.vpnservice.h_2 starter = (com.anchorfree.vpnsdk.vpnservice.h_2) target;
                y1.d_2 cancellationToken = (y1.d_2) argument;
                com.anchorfree.vpnsdk.vpnservice.j_2 connectionStatus = (com.anchorfree.vpnsdk.vpnservice.j_2) task.l();
                // The status must be non-null; the debug line below reads it.
                Objects.requireNonNull(connectionStatus);
                starter.f
                        .debugFormat("Start vpn from state %s cancelled: %s", connectionStatus, task.m());
                // The state is set to CONNECTING_PERMISSIONS before the shadow activity is called
                // with the cancellation token.
                starter.e(com.anchorfree.vpnsdk.vpnservice.j_2.CONNECTING_PERMISSIONS, false);
                return StartVPNServiceShadowActivity.c((Context) starter.E.f_4, cancellationToken);
            }
            case 10: {
                com.anchorfree.vpnsdk.vpnservice.h_2 service = (com.anchorfree.vpnsdk.vpnservice.h_2) target;
                VpnStateCallback callback = (VpnStateCallback) argument;
                y1.j_2 result = task;
                // All three branches call stopForeground(true). When task.o() is true, f() runs
                // before it and the incoming task is returned. On cancellation, callback.error
                // runs first and the returned task carries the same exception. Otherwise
                // stopForeground runs before callback.complete.
                if (task.o()) {
                    service.f(VpnException.cast(task.k()), new StopCompletionCallback(service, callback));
                    ((AFVpnService) service.t).stopForeground(
                            true
                    );
                } else if (task.m()) {
                    VpnException canceled = VpnException.vpnConnectCanceled();
                    callback.error(canceled);
                    ((AFVpnService) service.t).stopForeground(
                            true
                    );
                    result = y1.j_2.i(canceled);
                } else {
                    ((AFVpnService) service.t).stopForeground(
                            true
                    );
                    callback.complete();
                }
                return result;
            }
            case 11: {
                ConfigReceiver receiver = (ConfigReceiver) target;
                ConfigPatch patch = (ConfigPatch) argument;
                return receiver.apply(
                        patch,
                        true
                );
            }
            // Handles kind 12.
            default:
                return CaketubeCredentialsSource.loadCredentialsFor((CaketubeCredentialsSource) target, (CredentialsRequest) argument,
                        task);
        }
    }
}
