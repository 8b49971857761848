package com.anchorfree.sdk;

/** A transport filter set from the settings store. */
public class g_2 implements app.vpn.TransportFilter {

    public final com.google.gson.Gson json;
    public final q_2 settings;

    public g_2(com.google.gson.Gson json, q_2 settings) {
        this.json = json;
        this.settings = settings;
    }
}
