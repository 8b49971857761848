package com.anchorfree.sdk;

/** A part that reads its settings from the settings store. */
public class u_2 {

    public final SettingsStore settings;

    public u_2(SettingsStore settings) {
        this.settings = settings;
    }
}
