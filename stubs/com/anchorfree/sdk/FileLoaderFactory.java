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

    public FileLoaderFactory(SettingsStore settings, app.vpn.HttpClientHolder httpClient, Executor executor,
                             Object blockListValidator, Object listener) {
        this.settings = settings;
        this.httpClient = httpClient;
        this.executor = executor;
        this.blockListValidator = blockListValidator;
        this.listener = listener;
    }
}
