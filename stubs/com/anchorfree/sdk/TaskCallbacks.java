package com.anchorfree.sdk;

/** c_2 under its long names. */
public class TaskCallbacks extends c_2 {

    /** c_2.a_2 under its long name. */
    public static class TaskCallback<T> extends c_2.a_2<T> {

        public y1.j_2 getTask() {
            return c();
        }
    }

    public static y1.h_2 completeWith(callback.VpnStateCallback callback) {
        return b(callback);
    }
}
