/*
 * Packs five Bolts continuations, each capturing up to four objects, into one class selected by
 * kind. Kind 0 runs a retried login and reports the result to a callback, kind 1 defers to
 * HydraCredentialsSource, kind 2 picks a transport from the finished task's list and builds or
 * reuses a cached session for it, kind 3 sends connection details along with stored network
 * events, and kind 4 runs a command on the remote VPN service. Kind 3 is created by
 * ContinuationHandler's kind 4 branch, which supplies the details task, the events task and the
 * error. Branches 0, 3 and 4 return tasks, so the chain continues with their outcome.
 */
package app.vpn;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.SessionConfig;
import api.VerifyResponse;
import auth.LoginCredentials;
import callback.ConnectCallbackParams;
import core.ConfigProvider;
import core.TransportFactory;
import device.DeviceInfo;
import network.NetworkEvent;
import params.VpnParams;
import remote.RemoteCallback;
import remote.RemoteServiceConnector;
import remote.RemoteVpnControl;
import reporting.ConnectionDetails;
import reporting.ConnectionReporter;
import session.SwitchableCredentialsSource;
import session.TransportEntry;
import transport.TransportSession;
import bolts.TaskCompletionSource;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

public final class TransportTaskHandler implements bolts.Continuation {

    /**
     * Values 0 to 3 have their own case; 4, set only by the RemoteVpnControl constructor, is
     * handled by the default branch.
     */
    public final int kind;
    /**
     * The four captured values, typed as the constructor for kind declares; then() casts them
     * back.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object then(bolts.Task task) {
        switch (kind) {
            case 0: {
                // Kind 0 ignores the incoming task; the login starts only once the previous step
                // has ended.
                com.anchorfree.sdk.PartnerBackend backend = (com.anchorfree.sdk.PartnerBackend) first;
                LoginCredentials credentials = (LoginCredentials) second;
                Bundle extras = (Bundle) third;
                ConnectCallbackParams callbackParams = (ConnectCallbackParams) fourth;
                // Login goes through backend.retryRunner.run with the configured retry policy and LoginCondition.
                // Its result is then passed on backend.callbackExecutor to the callback built from callbackParams.
                return backend.retryRunner.run("login", new LoginCallable(backend, credentials, extras),
                                ((ConfigProvider) backend.policyProvider).getRetryPolicy(), LoginCondition.INSTANCE)
                        .continueWith(com.anchorfree.sdk.TaskCallbacks.reportResultTo(callbackParams), backend.callbackExecutor, null);
            }
            case 1:
                // Kind 1 passes the four captured values and the finished task to
                // afterRemoteConfig and returns whatever it returns.
                return HydraCredentialsSource.afterRemoteConfig((HydraCredentialsSource) first,
                        (VerifyResponse) second, (SessionConfig) third, (VpnParams) fourth, task);
            case 2: {
                SwitchableCredentialsSource source = (SwitchableCredentialsSource) first;
                String transportName = (String) second;
                ClientInfo clientInfo = (ClientInfo) third;
                com.anchorfree.sdk.CarrierFilesLoader filesLoader = (com.anchorfree.sdk.CarrierFilesLoader) fourth;
                // A null list, for instance from a task with no result, makes this branch return
                // null.
                List transports = (List) task.getResult();
                if (transports != null) {
                    TransportInfo selected;
                    // An empty or null name picks the first transport; otherwise the loop has no
                    // break, so with duplicate names the last match wins, and no match or an empty
                    // list leaves selected null. Example: name "x" with two entries both named x
                    // selects the second one.
                    if (TextUtils.isEmpty(transportName) && transports.size() > 0) {
                        selected = (TransportInfo) transports.get(0);
                    } else {
                        selected = null;
                        for (TransportInfo info : (List<TransportInfo>) transports) {
                            if (info.getName().equals(transportName)) {
                                selected = info;
                            }
                        }
                    }
                    SwitchableCredentialsSource.LOG.log("Ensure transport: " + selected);
                    if (selected != null) {
                        // The key joins transport name, base URL and carrier id, so name a, base
                        // URL b and carrier c give "a:b:c", and each transport is cached per
                        // backend and carrier.
                        String key = String.format("%s:%s:%s", selected.getName(), clientInfo.getBaseUrl(), clientInfo.getCarrierId());
                        TransportSession transport = source.cachedSessions.get(key);
                        // A cached null, left by a failed creation, counts as a miss, so creation
                        // is tried again on the next call.
                        if (transport == null) {
                            com.anchorfree.sdk.SessionInfoStorage sessionInfoStorage = source.sessionInfoStorage;
                            ConnectRequest connectRequest = new ConnectRequest(sessionInfoStorage, "creds", source.remoteVpnWrapper, true);
                            TransportFactory factory = source.transportFactory;
                            try {
                                TransportFactory.LOGGER.log("Try to create transport for name " + selected);
                                // The class named by the transport config must offer a public
                                // constructor taking exactly these five types; a missing class or
                                // constructor, or any throw while building, is logged and leaves
                                // transport null.
                                Constructor<?> constructor = Class.forName(selected.getConfig().getClassName())
                                        .getConstructor(Context.class, Bundle.class, TransportDependencies.class,
                                                com.anchorfree.sdk.CarrierFilesLoader.class, com.anchorfree.sdk.SessionInfoStorage.class);
                                Bundle bundle = new Bundle();
                                Context context = factory.context;
                                TransportDependencies dependencies = TransportDependenciesFactory.create(context, clientInfo,
                                        "3.4.0", DeviceInfo.create(context), connectRequest, bolts.Task.BACKGROUND_EXECUTOR);
                                // The new Bundle is empty, and the factory's context is passed
                                // both here and to the dependencies.
                                transport = (TransportSession) constructor.newInstance(factory.context, bundle, dependencies, filesLoader, sessionInfoStorage);
                            } catch (Throwable e) {
                                TransportFactory.LOGGER.error(e);
                                transport = null;
                            }
                            // Stored even when null.
                            source.cachedSessions.put(key, transport);
                        }
                        // The entry can carry a null transport when creation failed.
                        return new TransportEntry(selected, transport);
                    }
                }
                return null;
            }
            case 3: {
                ConnectionReporter reporter = (ConnectionReporter) first;
                bolts.Task detailsTask = (bolts.Task) second;
                bolts.Task eventsTask = (bolts.Task) third;
                Exception error = (Exception) fourth;
                Object result = detailsTask.getResult();
                // The details task must have ended with a non-null result; otherwise this throws
                // with the given message before any events are read.
                Objects.requireNonNull(result, "task must have not null result");
                ConnectionDetails details = (ConnectionDetails) result;
                // For errors that are not reported, eventsTask is the empty-list task built by
                // ContinuationHandler.
                List<NetworkEvent> events = reporter.eventsOf(eventsTask);
                // Sending runs on reporter.executor and its task is returned, so the chain waits
                // for it.
                return bolts.Task.call(new ConnectionDetailsTask(reporter, details, error, events), reporter.executor);
            }
            default: {
                RemoteVpnControl control = (RemoteVpnControl) first;
                String command = (String) second;
                // The constructor stores argument in fourth and extras in third, so these reads
                // match it.
                String argument = (String) fourth;
                Bundle extras = (Bundle) third;
                RemoteServiceConnector connector = control.connector;
                // The caller receives the task of the same completion source that is passed to
                // RemoteCallback.
                TaskCompletionSource completion = new TaskCompletionSource<>();
                Object result = task.getResult();
                // The previous task must yield the remote service; a null result throws here and
                // runCommand is never called.
                Objects.requireNonNull(result, "task must have not null result");
                ((com.anchorfree.vpnsdk.vpnservice.IVpnService) result).runCommand(command, argument, extras, new RemoteCallback(connector, completion));
                return completion.getTask();
            }
        }
    }

    /**
     * Kind 0: credentials and extras go to LoginCallable; callbackParams shapes the callback that
     * receives the login result.
     */
    public TransportTaskHandler(com.anchorfree.sdk.PartnerBackend backend, LoginCredentials credentials, Bundle extras, ConnectCallbackParams callbackParams) {
        this.kind = 0;
        this.first = backend;
        this.second = credentials;
        this.third = extras;
        this.fourth = callbackParams;
    }

    /**
     * Kind 1: all four values go unchanged to afterRemoteConfig.
     */
    public TransportTaskHandler(HydraCredentialsSource source, VerifyResponse verifyResponse, SessionConfig sessionConfig, VpnParams vpnParams) {
        this.kind = 1;
        this.first = source;
        this.second = verifyResponse;
        this.third = sessionConfig;
        this.fourth = vpnParams;
    }

    /**
     * Kind 2: an empty transportName takes the first transport; clientInfo feeds both the cache
     * key and the transport dependencies.
     */
    public TransportTaskHandler(SwitchableCredentialsSource source, String transportName, ClientInfo clientInfo, com.anchorfree.sdk.CarrierFilesLoader filesLoader) {
        this.kind = 2;
        this.first = source;
        this.second = transportName;
        this.third = clientInfo;
        this.fourth = filesLoader;
    }

    /**
     * Kind 3: built by ContinuationHandler kind 4, where detailsTask is the task that continuation
     * received.
     */
    public TransportTaskHandler(ConnectionReporter reporter, bolts.Task detailsTask, bolts.Task eventsTask, Exception error) {
        this.kind = 3;
        this.first = reporter;
        this.second = detailsTask;
        this.third = eventsTask;
        this.fourth = error;
    }

    /**
     * Kind 4: command, argument and extras are forwarded to runCommand as given.
     */
    public TransportTaskHandler(RemoteVpnControl control, String command, String argument, Bundle extras) {
        this.kind = 4;
        this.first = control;
        this.second = command;
        this.fourth = argument;
        this.third = extras;
    }
}
