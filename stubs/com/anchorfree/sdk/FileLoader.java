package com.anchorfree.sdk;

import java.util.concurrent.Executor;

/** Loads one carrier file. */
public class FileLoader {

    public static final logging.Logger logger = new logging.Logger("FileLoader");

    public final CarrierFile file;
    public final app.vpn.HttpClientHolder httpClient;
    public final Object listener;
    public final Executor executor;

    public FileLoader(CarrierFile file, app.vpn.HttpClientHolder httpClient, Object listener, Executor executor) {
        this.file = file;
        this.httpClient = httpClient;
        this.listener = listener;
        this.executor = executor;
    }

    /** The load failed. */
    public void onFailure(Throwable error) {
        logger.warning("Failed to load " + file.name, error);
    }
}
