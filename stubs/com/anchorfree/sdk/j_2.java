package com.anchorfree.sdk;

import java.util.concurrent.Executor;

/** What the carrier file loaders (v_2) are made from. */
public class j_2 {

    public final SettingsStore settings;
    public final app.vpn.HttpClientHolder b;
    public final Executor c;
    /** Checks a loaded block list. */
    public final Object d;
    public final Object e;

    public j_2(SettingsStore a, app.vpn.HttpClientHolder b, Executor c, Object d, Object e) {
        this.settings = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
