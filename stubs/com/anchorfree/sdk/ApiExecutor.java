package com.anchorfree.sdk;

/** A part that reads its settings from the settings store. */
public class ApiExecutor {

    public final SettingsStore settings;

    public ApiExecutor(SettingsStore settings) {
        this.settings = settings;
    }
}
