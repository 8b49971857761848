package com.anchorfree.sdk;

/** Joins tasks and callbacks both ways. */
public class c_2 {

    /** A result callback that completes a task (c()) with its outcome. */
    public static class a_2<T> implements callback.ConnectCallbackParams<T> {

        public final h1.t_2 source = new h1.t_2(1);

        @Override
        public void onSuccess(T result) {
            source.g(result);
        }

        @Override
        public void onError(errors.VpnException error) {
            source.f(error);
        }

        public y1.j_2 c() {
            return source.f_4;
        }
    }

    /** A completion callback that completes a task (b()) with its outcome. */
    public static class b_2 implements callback.VpnStateCallback {

        public final h1.t_2 source = new h1.t_2(1);

        @Override
        public void complete() {
            source.g(null);
        }

        @Override
        public void error(errors.VpnException error) {
            source.f(error);
        }

        public y1.j_2 b() {
            return source.f_4;
        }
    }

    /** Reports a task's result or error to the callback. */
    public static y1.h_2 a(callback.ConnectCallbackParams params) {
        return new session.ResultDispatcher(params, 0);
    }

    /** Reports a task's end or error to the callback. */
    public static y1.h_2 b(callback.VpnStateCallback callback) {
        return new app.vpn.CallbackContinuation(callback, 1);
    }
}
