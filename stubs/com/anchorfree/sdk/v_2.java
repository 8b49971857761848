package com.anchorfree.sdk;

import java.util.concurrent.Executor;

/** Loads one carrier file. */
public class v_2 {

    public static final logging.Logger d = new logging.Logger("FileLoader");

    public final x_2 a;
    public final app.vpn.HttpClientHolder b;
    public final Object listener;
    public final Executor c;

    public v_2(x_2 a, app.vpn.HttpClientHolder b, Object listener, Executor c) {
        this.a = a;
        this.b = b;
        this.listener = listener;
        this.c = c;
    }

    /** The load failed. */
    public void a(Throwable error) {
        d.warning("Failed to load " + a.c, error);
    }
}
