package com.anchorfree.sdk;

/** Settings kept per carrier: each key is prefixed with the carrier id. */
public class CarrierPrefs {

    public final SettingsStore settings;

    public CarrierPrefs(SettingsStore settings) {
        this.settings = settings;
    }

    public String carrierKey(String carrierId, String key) {
        return carrierId + ":" + key;
    }
}
