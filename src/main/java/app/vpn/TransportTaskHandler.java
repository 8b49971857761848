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

/**
 * As in ContinuationHandler, kind selects the branch and first through fourth hold its captured
 * values. Kind 4 is the exception: its constructor stores the String argument in fourth and the
 * Bundle in third.
 */
public final class TransportTaskHandler implements bolts.Continuation {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object then(bolts.Task task) {
        switch (kind) {
            case 0: {
                com.anchorfree.sdk.PartnerBackend sdk = (com.anchorfree.sdk.PartnerBackend) first;
                LoginCredentials credentials = (LoginCredentials) second;
                Bundle extras = (Bundle) third;
                ConnectCallbackParams callbackParams = (ConnectCallbackParams) fourth;
                // Login goes through sdk.retryRunner.run with the configured retry policy and LoginCondition.
                // Its result is then passed on sdk.callbackExecutor to the callback built from callbackParams.
                return sdk.retryRunner.run("login", new LoginCallable(sdk, credentials, extras),
                                ((ConfigProvider) sdk.policyProvider).getRetryPolicy(), LoginCondition.INSTANCE)
                        .continueWith(com.anchorfree.sdk.TaskCallbacks.reportResultTo(callbackParams), sdk.callbackExecutor, null);
            }
            case 1:
                return HydraCredentialsSource.afterRemoteConfig((HydraCredentialsSource) first,
                        (VerifyResponse) second, (SessionConfig) third, (VpnParams) fourth, task);
            case 2: {
                SwitchableCredentialsSource source = (SwitchableCredentialsSource) first;
                String transportName = (String) second;
                ClientInfo clientInfo = (ClientInfo) third;
                com.anchorfree.sdk.CarrierFilesLoader sdkArgument = (com.anchorfree.sdk.CarrierFilesLoader) fourth;
                // A null list returns null without touching the cache.
                List list = (List) task.getResult();
                if (list != null) {
                    TransportInfo selected;
                    // An empty or null name picks the first entry. Otherwise the last entry whose
                    // name matches wins, and with no match selected stays null.
                    if (TextUtils.isEmpty(transportName) && list.size() > 0) {
                        selected = (TransportInfo) list.get(0);
                    } else {
                        selected = null;
                        for (TransportInfo info : (List<TransportInfo>) list) {
                            if (info.getName().equals(transportName)) {
                                selected = info;
                            }
                        }
                    }
                    SwitchableCredentialsSource.LOG.log("Ensure transport: " + selected);
                    if (selected != null) {
                        String key = String.format("%s:%s:%s", selected.getName(), clientInfo.getBaseUrl(), clientInfo.getCarrierId());
                        TransportSession transport = source.cachedSessions.get(key);
                        if (transport == null) {
                            com.anchorfree.sdk.SessionInfoStorage owner;
                            ConnectRequest connectRequest = new ConnectRequest(owner = source.sdk, "creds", source.eventListener, true);
                            TransportFactory factory = source.storage;
                            try {
                                TransportFactory.LOGGER.log("Try to create transport for name " + selected);
                                // The class named in the config must have a public constructor
                                // with exactly these five parameter types, in this order.
                                Constructor<?> constructor = Class.forName(selected.getConfig().getClassName())
                                        .getConstructor(Context.class, Bundle.class, TransportDependencies.class,
                                                com.anchorfree.sdk.CarrierFilesLoader.class, com.anchorfree.sdk.SessionInfoStorage.class);
                                Bundle bundle = new Bundle();
                                Context context = factory.context;
                                TransportDependencies dependencies = TransportDependenciesFactory.create(context, clientInfo,
                                        "3.4.0", DeviceInfo.create(context), connectRequest, bolts.Task.BACKGROUND_EXECUTOR);
                                transport = (TransportSession) constructor.newInstance(factory.context, bundle, dependencies, sdkArgument, owner);
                            } catch (Throwable e) {
                                TransportFactory.LOGGER.error(e);
                                transport = null;
                            }
                            source.cachedSessions.put(key, transport);
                        }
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
                // The details task must have a result. A null one throws before the events are
                // read.
                Objects.requireNonNull(result, "task must have not null result");
                ConnectionDetails details = (ConnectionDetails) result;
                // Events come from eventsTask, and the details task is then scheduled on
                // reporter.executor.
                List<NetworkEvent> events = reporter.eventsOf(eventsTask);
                return bolts.Task.call(new ConnectionDetailsTask(reporter, details, error, events), reporter.executor);
            }
            default: {
                RemoteVpnControl control = (RemoteVpnControl) first;
                String command = (String) second;
                String argument = (String) fourth;
                Bundle extras = (Bundle) third;
                RemoteServiceConnector connector = control.connector;
                // The caller receives the task of the same completion source that is passed to
                // RemoteCallback.
                TaskCompletionSource holder = new TaskCompletionSource<>();
                Object result = task.getResult();
                Objects.requireNonNull(result, "task must have not null result");
                ((com.anchorfree.vpnsdk.vpnservice.IVpnService) result).runCommand(command, argument, extras, new RemoteCallback(connector, holder));
                return holder.getTask();
            }
        }
    }

    public TransportTaskHandler(com.anchorfree.sdk.PartnerBackend first, LoginCredentials second, Bundle third, ConnectCallbackParams fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TransportTaskHandler(HydraCredentialsSource first, VerifyResponse second, SessionConfig third, VpnParams fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TransportTaskHandler(SwitchableCredentialsSource first, String second, ClientInfo third, com.anchorfree.sdk.CarrierFilesLoader fourth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TransportTaskHandler(ConnectionReporter first, bolts.Task second, bolts.Task third, Exception fourth) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Parameter order differs from field order: the String argument comes before the Bundle.
     */
    public TransportTaskHandler(RemoteVpnControl first, String second, String fourth, Bundle third) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }
}
