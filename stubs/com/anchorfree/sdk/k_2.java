package com.anchorfree.sdk;

/** A part that reads its settings from the settings store. */
public class k_2 {

    public final SettingsStore settings;

    public k_2(SettingsStore settings) {
        this.settings = settings;
    }
}
