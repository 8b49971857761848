package com.anchorfree.sdk;

/** Settings kept per carrier: each key is prefixed with the carrier id. */
public class CarrierPrefs {

    public final SettingsStore settings;

    public CarrierPrefs(SettingsStore a) {
        this.settings = a;
    }

    public String carrierKey(String carrierId, String key) {
        return carrierId + ":" + key;
    }
}
