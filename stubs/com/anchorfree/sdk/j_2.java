package com.anchorfree.sdk;

import java.util.concurrent.Executor;

/** What the carrier file loaders (v_2) are made from. */
public class j_2 {

    public final q_2 a;
    public final app.vpn.HttpClientHolder b;
    public final Executor c;
    /** Checks a loaded block list. */
    public final Object d;
    public final Object e;

    public j_2(q_2 a, app.vpn.HttpClientHolder b, Executor c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
