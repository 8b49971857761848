package com.anchorfree.sdk;

/** A transport filter set from the settings store. */
public class g_2 implements app.vpn.TransportFilter {

    public final json.JsonConverter json;
    public final SettingsStore settings;

    public g_2(json.JsonConverter json, SettingsStore settings) {
        this.json = json;
        this.settings = settings;
    }
}
