package com.anchorfree.sdk;

/** Joins tasks and callbacks both ways. */
public class c_2 {

    /** A result callback that completes a task (c()) with its outcome. */
    public static class a_2<T> implements c3.a_2<T> {

        public final bolts.TaskCompletionSource source = new bolts.TaskCompletionSource<>();

        @Override
        public void b(T result) {
            source.trySetResult(result);
        }

        @Override
        public void a(e3.n_2 error) {
            source.trySetError(error);
        }

        public bolts.Task c() {
            return source.getTask();
        }
    }

    /** A completion callback that completes a task (b()) with its outcome. */
    public static class b_2 implements c3.b_2 {

        public final bolts.TaskCompletionSource source = new bolts.TaskCompletionSource<>();

        @Override
        public void complete() {
            source.trySetResult(null);
        }

        @Override
        public void a(e3.n_2 error) {
            source.trySetError(error);
        }

        public bolts.Task b() {
            return source.getTask();
        }
    }

    /** Reports a task's result or error to the callback. */
    public static bolts.Continuation a(callback.ConnectCallbackParams params) {
        return new session.ResultDispatcher(params, 0);
    }

    /** Reports a task's end or error to the callback. */
    public static bolts.Continuation b(callback.VpnStateCallback callback) {
        return new app.vpn.CallbackContinuation(callback, 1);
    }
}
