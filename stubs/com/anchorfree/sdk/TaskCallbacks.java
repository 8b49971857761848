package com.anchorfree.sdk;

/** Joins tasks and callbacks both ways. */
public class TaskCallbacks {

    /** A result callback that completes a task (getTask()) with its outcome. */
    public static class TaskCallback<T> implements callback.ConnectCallbackParams<T> {

        public final bolts.TaskCompletionSource source = new bolts.TaskCompletionSource<>();

        @Override
        public void onSuccess(T result) {
            source.trySetResult(result);
        }

        @Override
        public void onError(errors.VpnException error) {
            source.trySetError(error);
        }

        public bolts.Task getTask() {
            return source.getTask();
        }
    }

    /** A completion callback that completes a task (getTask()) with its outcome. */
    public static class CompletionTaskCallback implements callback.VpnStateCallback {

        public final bolts.TaskCompletionSource source = new bolts.TaskCompletionSource<>();

        @Override
        public void complete() {
            source.trySetResult(null);
        }

        @Override
        public void error(errors.VpnException error) {
            source.trySetError(error);
        }

        public bolts.Task getTask() {
            return source.getTask();
        }
    }

    /** Reports a task's result or error to the callback. */
    public static bolts.Continuation reportResultTo(callback.ConnectCallbackParams callback) {
        return new session.ResultDispatcher(callback, 0);
    }

    /** Reports a task's end or error to the callback. */
    public static bolts.Continuation completeWith(callback.VpnStateCallback callback) {
        return new app.vpn.CallbackContinuation(callback, 1);
    }
}
