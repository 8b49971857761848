package com.anchorfree.sdk;

import android.content.Context;

/** Gives the device's advertising id. */
public class l_2 {

    /** One step of a request. */
    public interface b_2 {
        tasks.Task a(int controlCode);
    }

    public final Context context;

    public l_2(Context context) {
        this.context = context;
    }
}
