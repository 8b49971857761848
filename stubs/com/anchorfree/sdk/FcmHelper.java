package com.anchorfree.sdk;

/** A part that reads its settings from the settings store. */
public class FcmHelper {

    public final SettingsStore settings;

    public FcmHelper(SettingsStore settings) {
        this.settings = settings;
    }
}
