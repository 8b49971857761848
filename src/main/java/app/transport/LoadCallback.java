/*
 * Turns a loader's callback calls into a bolts task. onLoaded and onError complete the same
 * TaskCompletionSource through its try methods, so only the first report counts and later ones are
 * ignored without throwing.
 */
package app.transport;

import session.SessionParams;

/** Completes the load's task with the loaded transport, or with the error. */
public class LoadCallback {

    public final TransportLoader loader;
    public final SessionParams sessionParams;
    public final bolts.TaskCompletionSource completion;

    public LoadCallback(TransportLoader loader, SessionParams sessionParams, bolts.TaskCompletionSource completion) {
        this.loader = loader;
        this.sessionParams = sessionParams;
        this.completion = completion;
    }

    public void onLoaded(LoadedTransport transport) {
        completion.trySetResult(transport);
    }

    public void onError(Exception error) {
        completion.trySetError(error);
    }
}
