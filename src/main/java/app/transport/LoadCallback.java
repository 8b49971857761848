package app.transport;

import session.SessionParams;

/** Completes the load's task with the loaded transport, or with the error. */
public class LoadCallback {

    public final TransportLoader loader;
    public final SessionParams sessionParams;
    public final h1.t_2 completion;

    public LoadCallback(TransportLoader loader, SessionParams sessionParams, h1.t_2 completion) {
        this.loader = loader;
        this.sessionParams = sessionParams;
        this.completion = completion;
    }

    public void onLoaded(LoadedTransport transport) {
        completion.g(transport);
    }

    public void onError(Exception error) {
        completion.f(error);
    }
}
