package com.anchorfree.sdk;

/** Loads the carrier files named in the carriers' remote configs. */
public class CarrierFilesLoader {

    public final SettingsStore settings;
    public final com.google.gson.Gson jsonConverter;
    /** The factory of the file loaders (a FileLoaderFactory). */
    public final Object loaderFactory;

    public CarrierFilesLoader(SettingsStore settings, com.google.gson.Gson jsonConverter, Object loaderFactory) {
        this.settings = settings;
        this.jsonConverter = jsonConverter;
        this.loaderFactory = loaderFactory;
    }
}
