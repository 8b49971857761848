/*
 * Dispatches asynchronous steps by kind like SdkTaskContinuation, but every body runs inside a try
 * block so that anything thrown leaves through sneakyThrow unchanged and faults the continuation's
 * task. The steps feed other continuations: kind 3 hands a loaded config to SdkTaskContinuation
 * kind 4, and kind 6 binds the remote client, queries its state and finishes in TaskContinuation
 * with the snapshot builder. Other kinds fill a builder's state, collect stored configs per
 * client, install a tracker delegate, report completion or errors, or register a reconnect
 * listener.
 */
package app.continuation;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.StateSnapshot;
import com.anchorfree.sdk.TrackingHelper;
import com.anchorfree.sdk.VpnStateNotifier;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import recovery.ReconnectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One class serves thirteen targets. The constructor overload fixes kind, and then(...) casts target
 * back to the matching type, so a kind value and its target type must always be changed together.
 */
public final class VpnTaskContinuation implements bolts.Continuation {

    // Selects which continuation body runs for the wrapped target.
    public final int kind;
    /**
     * Holds the object passed to the constructor. Its runtime type always matches kind, which
     * keeps the casts in then(...) from failing.
     */
    public final Object target;

    public VpnTaskContinuation(auth.Credentials target) {
        this.kind = 0;
        this.target = target;
    }

    public VpnTaskContinuation(com.anchorfree.sdk.VpnClient target) {
        this.kind = 1;
        this.target = target;
    }

    public VpnTaskContinuation(com.anchorfree.sdk.RemoteConfigChecker target) {
        this.kind = 2;
        this.target = target;
    }

    public VpnTaskContinuation(RemoteConfigLoader target) {
        this.kind = 3;
        this.target = target;
    }

    public VpnTaskContinuation(TrackingHelper target) {
        this.kind = 4;
        this.target = target;
    }

    public VpnTaskContinuation(callback.VpnStateCallback target) {
        this.kind = 5;
        this.target = target;
    }

    public VpnTaskContinuation(VpnStateNotifier target) {
        this.kind = 6;
        this.target = target;
    }

    public VpnTaskContinuation(StateSnapshot.Builder target) {
        this.kind = 7;
        this.target = target;
    }

    public VpnTaskContinuation(cache.CachedConfigReader target) {
        this.kind = 8;
        this.target = target;
    }

    public VpnTaskContinuation(ping.PingService target) {
        this.kind = 9;
        this.target = target;
    }

    public VpnTaskContinuation(core.ServiceBinding target) {
        this.kind = 10;
        this.target = target;
    }

    public VpnTaskContinuation(com.anchorfree.vpnsdk.vpnservice.VpnServiceDelegate target) {
        this.kind = 11;
        this.target = target;
    }

    public VpnTaskContinuation(ReconnectListener target) {
        this.kind = 12;
        this.target = target;
    }

    @Override
    public final Object then(final bolts.Task task) {
        // Each step runs inside this try, so anything it throws, checked or not, including a
        // faulted task's error, reaches sneakyThrow below unchanged.
        try {
            switch (kind) {
                case 0: {
                    auth.Credentials credentials = (auth.Credentials) target;
                    // When task.isFaulted() is true, the exception from task.getError() propagates. Otherwise the
                    // wrapped credentials become the result, whatever the task held.
                    if (task.isFaulted()) {
                        throw task.getError();
                    } else {
                        return credentials;
                    }
                }
                case 1: {
                    final com.anchorfree.sdk.VpnClient client = (com.anchorfree.sdk.VpnClient) target;
                    // IDLE and ERROR are the two states handed to TaskContinuation, which is
                    // chained after fetchState().
                    com.anchorfree.vpnsdk.vpnservice.VpnState[] states = new com.anchorfree.vpnsdk.vpnservice.VpnState[]{
                            com.anchorfree.vpnsdk.vpnservice.VpnState.IDLE,
                            com.anchorfree.vpnsdk.vpnservice.VpnState.ERROR};

                    // The remote client's fetchState() task is continued by a TaskContinuation
                    // built from the IDLE and ERROR states. That chained Task is this step's
                    // result.
                    return client.remoteVpnWrapper.remoteVpn.fetchState()
                            .continueWithTask(new TaskContinuation(states));
                }
                case 2: {
                    final com.anchorfree.sdk.RemoteConfigChecker checker = (com.anchorfree.sdk.RemoteConfigChecker) target;
                    // Client info is fetched and then continued on the checker's executor by a
                    // ServiceContinuation. It receives both the checker and this step's incoming
                    // task.
                    return checker.clientSource.getClients()
                            .continueWith(new ServiceContinuation(checker, task), checker.executor, null);
                }
                case 3: {
                    final RemoteConfigLoader loader = (RemoteConfigLoader) target;

                    // Only a non-null TRUE result loads the remote config. Null or false returns
                    // an already completed task holding an empty-string response with code 200,
                    // the same default that SdkTaskContinuation kind 4 falls back to.
                    if (task.getResult() != null && (Boolean) task.getResult()) {
                        com.anchorfree.sdk.VpnBridge bridge = loader.vpnBridge;
                        com.anchorfree.sdk.TaskCallbacks.TaskCallback<api.VerifyResponse> configCallback =
                                new com.anchorfree.sdk.TaskCallbacks.TaskCallback<>();
                        // The backend completes configCallback. Its task is then handed to
                        // SdkTaskContinuation kind 4 on the loader's executor, which stores a good
                        // response or falls back.
                        bridge.backend.loadRemoteConfig(configCallback);
                        return configCallback.getTask()
                                .continueWith(new SdkTaskContinuation(loader), loader.executor, null);
                    } else {
                        return bolts.Task.forResult(new api.VerifyResponse("", 200));
                    }
                }
                case 4: {
                    final TrackingHelper helper = (TrackingHelper) target;
                    final logging.Logger log = TrackingHelper.logger;
                    // Holding the helper's monitor makes reading the spec and setting
                    // helper.delegate one step for any other code that synchronizes on the same
                    // helper.
                    synchronized (helper) {
                        try {
                            reflection.ClassSpec spec = (reflection.ClassSpec) task.getResult();
                            if (spec != null) {
                                try {
                                    // ClassFactory is tried first. If it throws anything, the
                                    // class named by the spec is loaded reflectively and built
                                    // through its constructor that takes a Context, using the
                                    // helper's context.
                                    helper.delegate = (core.Tracker.Delegate) reflection.ClassFactory.INSTANCE.create(spec);
                                    logging.Logger.printer.info(log.tag, "Created tracker delegate");
                                } catch (Throwable e) {
                                    helper.delegate = (core.Tracker.Delegate) Class.forName(spec.getClassName())
                                            .getConstructor(Context.class)
                                            .newInstance(helper.context);
                                    logging.Logger.printer.info(log.tag, "Created tracker delegate");
                                }
                            } else {
                                logging.Logger.printer.info(log.tag, "Set tracker delegate to null");
                                // A null spec clears any delegate set earlier.
                                helper.delegate = null;
                            }
                        } catch (Throwable e) {
                            // A failure in the reflective fallback, or in reading the result, is
                            // only logged. helper.delegate keeps its previous value and the step
                            // still returns null.
                            logging.Logger.printer.error(log.tag, "Failed to create delegate", e);
                        }
                    }
                    return null;
                }
                case 5: {
                    final callback.VpnStateCallback stateCallback = (callback.VpnStateCallback) target;
                    // Completion is reported whatever the outcome of the task, even when it
                    // faulted.
                    stateCallback.complete();
                    return null;
                }
                case 6: {
                    final VpnStateNotifier notifier = (VpnStateNotifier) target;
                    StateSnapshot.Builder builder = (StateSnapshot.Builder) task.getResult();
                    Objects.requireNonNull(builder);
                    com.anchorfree.sdk.RemoteVpnWrapper wrapper = notifier.remoteVpnWrapper;
                    com.anchorfree.sdk.TaskCallbacks.TaskCallback stateCallback = new com.anchorfree.sdk.TaskCallbacks.TaskCallback<>();
                    remote.RemoteVpnClient remoteVpn = wrapper.remoteVpn;
                    bolts.Task bindTask = remoteVpn.bind();
                    // This follows the same bind-then-query pattern as SdkTaskContinuation kind 7,
                    // but with StateQuery. Its outcome reaches stateCallback, and TaskContinuation
                    // with the builder runs on VpnStateNotifier's callback executor.
                    bindTask.onSuccess(remote.StateQuery.INSTANCE, remoteVpn.bindExecutor, null)
                            .continueWith(new dispatch.CallbackContinuation(stateCallback, 1), remoteVpn.callbackExecutor, null);
                    return stateCallback.getTask()
                            .continueWith(new TaskContinuation(builder), VpnStateNotifier.callbackExecutor, null);
                }
                case 7: {
                    final StateSnapshot.Builder builder = (StateSnapshot.Builder) target;
                    com.anchorfree.vpnsdk.vpnservice.VpnState state = (com.anchorfree.vpnsdk.vpnservice.VpnState) task.getResult();
                    // A null state keeps whatever state the builder already had; the builder is
                    // returned either way.
                    if (state != null) {
                        builder.state = state;
                    }
                    return builder;
                }
                case 8: {
                    final cache.CachedConfigReader reader = (cache.CachedConfigReader) target;
                    List<api.VerifyResponse> configs = new ArrayList<>();
                    List<ClientInfo> clients = (List<ClientInfo>) task.getResult();
                    if (clients != null) {
                        for (ClientInfo clientInfo : clients) {
                            // A repository is built for each client's carrier id, over the
                            // reader's prefs and serializer. Carriers with nothing stored are
                            // skipped, so three clients with one stored config give a one-element
                            // list, and a null client list gives an empty list.
                            RemoteConfigRepository repository = new RemoteConfigRepository(reader.prefs, reader.serializer, clientInfo.getCarrierId());
                            api.VerifyResponse response = repository.load();
                            if (response != null) {
                                configs.add(response);
                            }
                        }
                    }
                    return configs;
                }
                case 9: {
                    final ping.PingService pingService = (ping.PingService) target;
                    // When task.isFaulted() is true, the exception is only logged. Null is returned either
                    // way, so the error does not reach later steps.
                    if (task.isFaulted()) {
                        logging.Logger.printer.error(pingService.logger.tag, "Error by starting ping command", task.getError());
                    }
                    return null;
                }
                case 10: {
                    // Same as SdkTaskContinuation kind 9: the result is whatever initialize() on
                    // the bound service returns.
                    return ((AFVpnService) ((core.ServiceBinding) target).service).initialize();
                }
                case 11: {
                    final com.anchorfree.vpnsdk.vpnservice.VpnServiceDelegate delegate = (com.anchorfree.vpnsdk.vpnservice.VpnServiceDelegate) target;
                    if (task.isFaulted()) {
                        // The error is first reported to the delegate as a TransportFailure and
                        // then rethrown, so the continuation's task faults with the original
                        // error. On success the incoming task itself is returned.
                        delegate.reportError(new transport.TransportFailure(errors.VpnException.cast(task.getError())));
                        throw task.getError();
                    }
                    return task;
                }
                default: {
                    final ReconnectListener listener = (ReconnectListener) target;
                    final com.anchorfree.vpnsdk.reconnect.ReconnectManager reconnectManager =
                            (com.anchorfree.vpnsdk.reconnect.ReconnectManager) task.getResult();
                    // The manager must be present. The listener is added before schedule(...) is
                    // called, so it is already registered when scheduling starts.
                    Objects.requireNonNull(reconnectManager);
                    reconnectManager.addListener(listener);
                    reconnectManager.schedule(listener, true, recovery.ReconnectCallback.INSTANCE);
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws the original Throwable unwrapped; the throw keyword here
            // only satisfies Java's rule that the method cannot end without returning.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same Throwable object is thrown with no
        // wrapping and no check on its type.
        throw (T) thrown;
    }
}
