package com.anchorfree.sdk;

/** Joins tasks and callbacks both ways. */
public class TaskCallbacks {

    /** A result callback that completes a task (getTask()) with its outcome. */
    public static class TaskCallback<T> implements c3.a_2<T> {

        public final h1.t_2 source = new h1.t_2(1);

        @Override
        public void b(T result) {
            source.g(result);
        }

        @Override
        public void a(e3.n_2 error) {
            source.f(error);
        }

        public y1.j_2 getTask() {
            return source.f_4;
        }
    }

    /** A completion callback that completes a task (getTask()) with its outcome. */
    public static class CompletionTaskCallback implements c3.b_2 {

        public final h1.t_2 source = new h1.t_2(1);

        @Override
        public void complete() {
            source.g(null);
        }

        @Override
        public void a(e3.n_2 error) {
            source.f(error);
        }

        public y1.j_2 getTask() {
            return source.f_4;
        }
    }

    /** Reports a task's result or error to the callback. */
    public static y1.h_2 reportResultTo(callback.ConnectCallbackParams params) {
        return new session.ResultDispatcher(params, 0);
    }

    /** Reports a task's end or error to the callback. */
    public static y1.h_2 completeWith(callback.VpnStateCallback callback) {
        return new app.vpn.CallbackContinuation(callback, 1);
    }
}
