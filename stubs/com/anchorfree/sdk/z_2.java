package com.anchorfree.sdk;

/** A part that reads its settings from the settings store. */
public class z_2 {

    public final SettingsStore settings;

    public z_2(SettingsStore settings) {
        this.settings = settings;
    }
}
