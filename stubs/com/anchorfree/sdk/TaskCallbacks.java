package com.anchorfree.sdk;

/** c_2 under its long names. */
public class TaskCallbacks extends c_2 {

    /** c_2.a_2 under its long name. */
    public static class TaskCallback<T> extends c_2.a_2<T> {

        public bolts.Task getTask() {
            return c();
        }
    }

    public static bolts.Continuation completeWith(callback.VpnStateCallback callback) {
        return b(callback);
    }
}
