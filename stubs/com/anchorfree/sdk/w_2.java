package com.anchorfree.sdk;

/** Loads the carrier files named in the carriers' remote configs. */
public class w_2 {

    public final SettingsStore settings;
    public final json.JsonConverter b;
    /** The factory of the file loaders (a j_2). */
    public final Object c;

    public w_2(SettingsStore a, json.JsonConverter b, Object c) {
        this.settings = a;
        this.b = b;
        this.c = c;
    }
}
