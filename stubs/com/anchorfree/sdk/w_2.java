package com.anchorfree.sdk;

/** Loads the carrier files named in the carriers' remote configs. */
public class w_2 {

    public final q_2 a;
    public final com.google.gson.Gson b;
    /** The factory of the file loaders (a j_2). */
    public final Object c;

    public w_2(q_2 a, com.google.gson.Gson b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
