/*
 * Acts as five different bolts continuations in one class. Each constructor sets kind and packs
 * its arguments into the six Object fields, and then() casts them back according to kind. Kind 0
 * passes the previous task to HydraCredentialsSource.afterCredentials, kind 1 finishes a
 * captive-portal check, and kind 2 decides whether to test the network before reporting a
 * cancelled or failed start. Kind 3 wires a VpnController's whole start chain, and kind 4, created
 * inside kind 3, calls startVpn.
 */
package app.vpn;

import android.content.Context;
import android.os.Bundle;

import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.vpnsdk.reconnect.SDKCaptivePortalChecker;

import java.util.Collections;
import java.util.Objects;

import app.continuation.ActionContinuation;
import app.continuation.ServiceContinuation;
import app.continuation.StepContinuation;
import arguments.StartArguments;
import callbacks.Callback;
import callbacks.StatusCallback;
import cancel.CancelAction;
import connection.ConnectionRequest;
import errors.CancelledException;
import logging.Logger;
import monitoring.ConnectionAttempt;
import probe.ProbeConfig;
import reconnect.CaptivePortalCallback;
import service.ServiceConfig;
import service.ServiceStepContinuation;
import service.StartCallback;
import service.StartStepContinuation;
import start.CancelReportContinuation;
import start.StartDetails;
import start.VpnStartMonitor;
import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Capture;
import bolts.Task;
import tracking.StartSession;
import transport.TransportController;

public final class VpnStartContinuation implements Continuation {

    @Override
    public final Object then(Task task) {
        // Only the token constructor sets kind 4, which lands in default, and no constructor sets
        // a value above 4.
        switch (kind) {
            case 0: {
                HydraCredentialsSource source = (HydraCredentialsSource) first;
                SessionConfig config = (SessionConfig) second;
                StartArguments arguments = (StartArguments) third;
                ConnectionRequest request = (ConnectionRequest) fourth;
                ServiceConfig serviceConfig = (ServiceConfig) fifth;
                StatusCallback statusCallback = (StatusCallback) sixth;
                // The previous task is passed through as is, and whatever afterCredentials returns
                // becomes this continuation's result.
                return HydraCredentialsSource.afterCredentials(source, config, arguments, request, serviceConfig, statusCallback, task);
            }
            case 1: {
                SDKCaptivePortalChecker checker = (SDKCaptivePortalChecker) first;
                Callback callback = (Callback) second;
                Bundle extras = (Bundle) fourth;
                StartArguments arguments = (StartArguments) third;
                Context context = (Context) fifth;
                ProbeConfig config = (ProbeConfig) sixth;
                Objects.requireNonNull(checker);
                // The result is compared by identity. If it is the Boolean.TRUE instance, which
                // autoboxing true yields, the outcome is delivered at once. False, null or any
                // other object runs defaultChecker, whose CaptivePortalCallback carries the same
                // callback, extras and arguments.
                if (task.getResult() == Boolean.TRUE) {
                    callback.deliver(checker.outcome(extras, arguments, null));
                } else {
                    checker.defaultChecker.check(context, config, new CaptivePortalCallback(checker, callback, extras, arguments), extras);
                }
                return null;
            }
            case 2: {
                VpnStartMonitor monitor = (VpnStartMonitor) first;
                ConnectionAttempt attempt = (ConnectionAttempt) second;
                Exception error = (Exception) third;
                StartDetails details = (StartDetails) fourth;
                StartCallback onError = (StartCallback) fifth;
                Bundle extras = (Bundle) sixth;
                Logger logger = monitor.logger;
                Logger.printer.info(logger.tag,
                        "Start vpn task is cancelled, check timeout, test network and report start details");
                Task testResultsTask;
                // a cancel within the start timeout skips the network test
                if (error instanceof CancelledException && System.currentTimeMillis() - attempt.startedAt <= monitor.settings.timeout) {
                    testResultsTask = Task.forResult(Collections.emptyList());
                } else {
                    Logger.printer.info(logger.tag, "Connection was too long, test network on cancel");
                    testResultsTask = monitor.networkTester.testNetwork();
                    Objects.requireNonNull(testResultsTask);
                }
                // The report runs on monitor.executor whichever branch produced testResultsTask.
                return testResultsTask.continueWith(new CancelReportContinuation(monitor, details, attempt, onError, extras, task, error), monitor.executor, null);
            }
            case 3: {
                com.anchorfree.vpnsdk.vpnservice.VpnController service = (com.anchorfree.vpnsdk.vpnservice.VpnController) first;
                Bundle extras = (Bundle) second;
                String prepareReason = (String) third;
                String startReason = (String) fourth;
                StartSession session = (StartSession) fifth;
                Callback callback = (Callback) sixth;
                Objects.requireNonNull(service);
                // The previous task must yield the CancellationToken, and a null result throws
                // before anything is registered.
                CancellationToken cancellationToken = (CancellationToken) task.getResult();
                Objects.requireNonNull(cancellationToken);
                TransportController transportController = service.transportController;
                Objects.requireNonNull(transportController);
                // CancelAction is registered before any step is built, so cancelling this token
                // reaches the transport controller while the steps below run.
                cancellationToken.register(new CancelAction(transportController));
                // Counter starting at 0, shared by ServiceContinuation and the final
                // StepContinuation so both see the same value.
                Capture steps = new Capture<>(0);
                // The chain starts from the current status state. This first step runs on
                // service.executor under the token.
                Task step1 = Task.forResult(service.status.getState())
                        .continueWith(new ActionContinuation(service, cancellationToken), service.executor, cancellationToken);
                // Steps 2 to 4 use onSuccess or onSuccessTask, so a fault or cancellation in an
                // earlier step skips them and carries that result down the chain.
                Task step2 = step1.onSuccess(new ServiceStepContinuation(service, 1));
                Task step3 = step2.onSuccessTask(new StartStepContinuation(service, extras, cancellationToken, 0));
                // Builds a kind 4 instance, which runs startVpn as step 4 with the same reasons,
                // session and extras.
                VpnStartContinuation next = new VpnStartContinuation(service, prepareReason, startReason, session, extras, cancellationToken);
                Task step4 = step3.onSuccessTask(next);
                Task step5 = step4.onSuccessTask(new ServiceContinuation(service, steps), service.executor, cancellationToken);
                // continueWith follows the connect step, so the ActionContinuation holding
                // callback runs whether the start succeeded, failed or was cancelled.
                Task action = step5.onSuccessTask(new ConnectContinuation(service, cancellationToken), service.executor, cancellationToken)
                        .continueWith(new ActionContinuation(service, callback), service.executor, null);
                // The tail of the chain is kept in service.startVpnTask rather than returned, and this
                // continuation's own result is null.
                service.startVpnTask = action.onSuccessTask(new StepContinuation(service, prepareReason, extras))
                        .continueWith(new StepContinuation(service, startReason, steps), service.executor, null);
                return null;
            }
            default: {
                com.anchorfree.vpnsdk.vpnservice.VpnController service = (com.anchorfree.vpnsdk.vpnservice.VpnController) first;
                String prepareReason = (String) second;
                String startReason = (String) third;
                StartSession session = (StartSession) fourth;
                Bundle extras = (Bundle) fifth;
                CancellationToken token = (CancellationToken) sixth;
                // startVpn receives the service's transport and status settings, the two reasons,
                // the session, extras, false and the token. continueWith then runs
                // StartStepContinuation with 1 as its last argument on success and on failure
                // alike.
                return service.transportController.startVpn(service.transport, prepareReason, startReason, service.status.settings, session, extras, false, token)
                        .continueWith(new StartStepContinuation(service, extras, token, 1));
            }
        }
    }

    /**
     * Selects the branch in then(). Each constructor sets one value: 0, 1, 2, 3 or 4.
     */
    public final int kind;

    /**
     * Slots whose types depend on kind; every constructor fills all six.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public VpnStartContinuation(HydraCredentialsSource source, SessionConfig config, StartArguments arguments, ConnectionRequest request, ServiceConfig serviceConfig, StatusCallback statusCallback) {
        super();
        this.kind = 0;
        this.first = source;
        this.second = config;
        this.third = arguments;
        this.fourth = request;
        this.fifth = serviceConfig;
        this.sixth = statusCallback;
    }

    /**
     * Kind 1 puts extras in fourth and arguments in third, crossing the parameter order. then()
     * reads them back the same way, so the two must change together.
     */
    public VpnStartContinuation(SDKCaptivePortalChecker checker, Callback callback, Bundle extras, StartArguments arguments, Context context, ProbeConfig config) {
        super();
        this.kind = 1;
        this.first = checker;
        this.second = callback;
        this.fourth = extras;
        this.third = arguments;
        this.fifth = context;
        this.sixth = config;
    }

    public VpnStartContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, Bundle extras, String prepareReason, String startReason, StartSession session, Callback callback) {
        super();
        this.kind = 3;
        this.first = service;
        this.second = extras;
        this.third = prepareReason;
        this.fourth = startReason;
        this.fifth = session;
        this.sixth = callback;
    }

    /**
     * Kind 4 holds the same controller, reasons, session and extras as kind 3, in a different slot
     * order, plus the token from kind 3's chain.
     */
    public VpnStartContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, String prepareReason, String startReason, StartSession session, Bundle extras, CancellationToken token) {
        super();
        this.kind = 4;
        this.first = service;
        this.second = prepareReason;
        this.third = startReason;
        this.fourth = session;
        this.fifth = extras;
        this.sixth = token;
    }

    /**
     * Kind 2 stores the monitor, attempt, error, details, error callback and extras, in slot
     * order.
     */
    public VpnStartContinuation(VpnStartMonitor monitor, ConnectionAttempt attempt, Exception error, StartDetails details, StartCallback onError, Bundle extras) {
        super();
        this.kind = 2;
        this.first = monitor;
        this.second = attempt;
        this.third = error;
        this.fourth = details;
        this.fifth = onError;
        this.sixth = extras;
    }
}
