/*
 * Bundles seven Bolts continuations into one class: each constructor records a kind from 0 to 6
 * and two captured objects, and then() switches on kind to cast them back and act on the finished
 * task. Kinds 0, 2, 3 and 5 consume a result or an error and return null, kind 1 hands everything
 * to HydraCredentialsSource, and kinds 4 and 6 return a follow-on task so the chain keeps going.
 * Kind 4 passes its incoming task to TransportTaskHandler kind 3, which reads it as the
 * connection-details task. Every field is final and set once in a constructor, so instances share
 * no changing state.
 */
package app.vpn;

import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.SessionConfig;
import api.ConnectionParams;
import app.continuation.StartCallable;
import app.continuation.StartContinuation;
import connection.CompletionListener;
import auth.Credentials;
import errors.ConnectionException;
import exceptions.IgnoredConnectionException;
import exceptions.UnreportedConnectionException;
import logging.Logger;
import remote.RemoteServiceConnector;
import reporting.ConnectionReporter;
import transport.StartRequest;

import java.io.File;
import java.util.Collections;
import java.util.Objects;

/**
 * One continuation type shared by seven callbacks. The constructor used fixes kind, which selects
 * the branch in then(). The fields first and second hold that branch's two captured values, typed as
 * its constructor declares.
 */
public final class ContinuationHandler implements bolts.Continuation {

    /**
     * Values 0 to 5 have their own case; 6, set only by the VpnController constructor, is handled
     * by the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object then(bolts.Task task) {
        switch (kind) {
            case 0: {
                com.anchorfree.sdk.PartnerBackend backend = (com.anchorfree.sdk.PartnerBackend) first;
                ConnectionParams params = (ConnectionParams) second;
                // Kind 0 only logs and returns null whatever the outcome; when credentials is
                // null, as from a task without a result, only the request line is logged.
                Logger logger = com.anchorfree.sdk.PartnerBackend.logger;
                logger.debug("Got credentials for carrier: %s request: %s", backend.clientInfo.getCarrierId(), params.toString());
                Credentials credentials = (Credentials) task.getResult();
                if (credentials != null) {
                    logger.log(credentials.toString());
                }
                return null;
            }

            case 1:
                // Kind 1 leaves all handling to the static afterSessionConfig, including what the
                // chain receives next, and gives it the finished task too.
                return HydraCredentialsSource.afterSessionConfig((HydraCredentialsSource) first, (SessionConfig) second, task);

            case 2: {
                com.anchorfree.sdk.FileLoader loader = (com.anchorfree.sdk.FileLoader) first;
                RemoteConfigLoader.FilesObject files = (RemoteConfigLoader.FilesObject) second;
                // When task.isFaulted() is true, the task.getError() error goes to loader.onFailure and the file is never
                // read.
                if (task.isFaulted()) {
                    com.anchorfree.sdk.FileLoader.logger.debug("Got response for: %s error: %s", loader.file.name, task.getError());
                    loader.onFailure(task.getError());
                } else {
                    File file = (File) task.getResult();
                    // A successful task with a null file throws here, before logging or storing;
                    // unlike a store failure, this case is not routed to onFailure.
                    Objects.requireNonNull(file);
                    com.anchorfree.sdk.FileLoader.logger.debug("Got response for: %s length: %d", loader.file.name, file.length());
                    try {
                        // Errors from store are caught, logged and sent to onFailure, so this
                        // branch still returns null normally.
                        loader.file.store(file, files);
                    } catch (Throwable e) {
                        com.anchorfree.sdk.FileLoader.logger.error(e);
                        loader.onFailure(e);
                    }
                }
                return null;
            }

            case 3: {
                com.anchorfree.sdk.Tracker tracker = (com.anchorfree.sdk.Tracker) first;
                SessionState state = (SessionState) second;
                com.anchorfree.sdk.StartReport report = (com.anchorfree.sdk.StartReport) task.getResult();
                // A null report schedules nothing. Otherwise the report runs on tracker.executor and
                // carries the last error recorded in the session state.
                if (report != null) {
                    // The task made by Task.call is not kept or returned, so this continuation
                    // finishes with null without waiting for the report to be sent.
                    bolts.Task.call(new CredentialTask(tracker.reporter, report, state.status.lastError), tracker.executor);
                }
                return null;
            }

            case 4: {
                ConnectionReporter reporter = (ConnectionReporter) first;
                Exception error = (Exception) second;
                reporter.logger.debug("Event connection end sent, prepare connection notifyStopped details, exception is %s", error);
                bolts.Task eventsTask;
                // events are only fetched for connection errors that are meant to be reported
                if (error instanceof ConnectionException
                        && !(error instanceof UnreportedConnectionException)
                        && !(error instanceof IgnoredConnectionException)) {
                    eventsTask = reporter.eventStore.fetchEvents();
                    Objects.requireNonNull(eventsTask);
                } else {
                    // Any other error, and a null error, which fails every instanceof test, gets
                    // an already completed empty list, so the next step reads events the same way
                    // in both cases.
                    eventsTask = bolts.Task.forResult(Collections.emptyList());
                }
                // Runs once the events task ends, on reporter.executor; TransportTaskHandler kind
                // 3 reads this branch's incoming task as the details task and eventsTask for the
                // events, and its outcome becomes this continuation's outcome.
                return eventsTask.continueWithTask(new TransportTaskHandler(reporter, task, eventsTask, error), reporter.executor, null);
            }

            case 5: {
                CompletionListener listener = (CompletionListener) second;
                // A listener gets exactly one call: onError for a failed or task.isCancelled() task,
                // complete otherwise. With no listener the outcome is dropped.
                ConnectionException failure;
                if (task.isFaulted()) {
                    if (listener == null) {
                        return null;
                    }
                    // cast turns the raw task error into the ConnectionException passed to
                    // onError.
                    failure = ConnectionException.cast(task.getError());
                } else {
                    if (!task.isCancelled()) {
                        if (listener != null) {
                            listener.complete();
                        }
                        return null;
                    }
                    if (listener == null) {
                        return null;
                    }
                    // The task.isCancelled() outcome is reported as a connect-canceled error rather than as
                    // success.
                    failure = ConnectionException.vpnConnectCanceled();
                }
                listener.onError(failure);
                return null;
            }

            default: {
                com.anchorfree.vpnsdk.vpnservice.VpnController service = (com.anchorfree.vpnsdk.vpnservice.VpnController) first;
                bolts.CancellationToken token = (bolts.CancellationToken) second;
                Object result = task.getResult();
                // A null start request fails here with this message before the cancellation token
                // is even checked.
                Objects.requireNonNull(result, "task must have not null result");
                StartRequest request = (StartRequest) result;
                // If token.isCancellationRequested() is true, the chain ends with a canceled error and no start is
                // attempted. Otherwise StartCallable runs on service.executor, followed by
                // StartContinuation.
                return token.isCancellationRequested() ? bolts.Task.forError(ConnectionException.vpnConnectCanceled())
                        : bolts.Task.call(new StartCallable(service, request), service.executor)
                                .continueWithTask(new StartContinuation(service, request, token));
            }
        }
    }

    /**
     * Kind 0: the backend supplies clientInfo for the log line, and params is logged through
     * toString.
     */
    public ContinuationHandler(com.anchorfree.sdk.PartnerBackend backend, ConnectionParams params) {
        this.kind = 0;
        this.first = backend;
        this.second = params;
    }

    /**
     * Kind 1: both values go unchanged to afterSessionConfig.
     */
    public ContinuationHandler(HydraCredentialsSource source, SessionConfig sessionConfig) {
        this.kind = 1;
        this.first = source;
        this.second = sessionConfig;
    }

    /**
     * Kind 2: loader receives either the stored file or the failure; files is passed to store
     * together with the downloaded file.
     */
    public ContinuationHandler(com.anchorfree.sdk.FileLoader loader, RemoteConfigLoader.FilesObject files) {
        this.kind = 2;
        this.first = loader;
        this.second = files;
    }

    /**
     * Kind 3: the tracker provides the reporter and executor for the report; state supplies the
     * last error.
     */
    public ContinuationHandler(com.anchorfree.sdk.Tracker tracker, SessionState state) {
        this.kind = 3;
        this.first = tracker;
        this.second = state;
    }

    /**
     * Kind 4: error decides whether stored events are fetched and is passed on to the details
     * step.
     */
    public ContinuationHandler(ConnectionReporter reporter, Exception error) {
        this.kind = 4;
        this.first = reporter;
        this.second = error;
    }

    /**
     * Kind 5: then() reads only the listener, which may be null.
     */
    public ContinuationHandler(RemoteServiceConnector connector, CompletionListener listener) {
        this.kind = 5;
        this.first = connector;
        this.second = listener;
    }

    /**
     * Kind 6: service supplies the executor for the start call; token is checked once, before
     * starting, and is also passed to StartContinuation.
     */
    public ContinuationHandler(com.anchorfree.vpnsdk.vpnservice.VpnController service, bolts.CancellationToken token) {
        this.kind = 6;
        this.first = service;
        this.second = token;
    }
}
