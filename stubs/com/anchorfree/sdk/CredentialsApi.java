package com.anchorfree.sdk;

/** A part that reads its settings from the settings store. */
public class CredentialsApi {

    public final SettingsStore settings;

    public CredentialsApi(SettingsStore settings) {
        this.settings = settings;
    }
}
