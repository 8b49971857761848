package com.anchorfree.sdk;

import java.util.concurrent.Executor;

/** What the carrier file loaders (FileLoader) are made from. */
public class FileLoaderFactory {

    public final SettingsStore settings;
    public final app.vpn.HttpClientHolder httpClient;
    public final Executor executor;
    /** Checks a loaded block list. */
    public final Object blockListValidator;
    public final Object listener;

    public FileLoaderFactory(SettingsStore a, app.vpn.HttpClientHolder b, Executor c, Object d, Object e) {
        this.settings = a;
        this.httpClient = b;
        this.executor = c;
        this.blockListValidator = d;
        this.listener = e;
    }
}
