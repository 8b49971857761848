package com.anchorfree.sdk;

/** A transport filter set from the settings store. */
public class SettingsTransportFilter implements app.vpn.TransportFilter {

    public final com.google.gson.Gson json;
    public final SettingsStore settings;

    public SettingsTransportFilter(com.google.gson.Gson json, SettingsStore settings) {
        this.json = json;
        this.settings = settings;
    }
}
