package com.anchorfree.sdk;

/** A transport filter set from the settings store. */
public class SettingsTransportFilter implements app.vpn.TransportFilter {

    public final json.JsonConverter json;
    public final SettingsStore settings;

    public SettingsTransportFilter(json.JsonConverter json, SettingsStore settings) {
        this.json = json;
        this.settings = settings;
    }
}
