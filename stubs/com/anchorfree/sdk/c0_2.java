package com.anchorfree.sdk;

/** The secure endpoints, read as JSON. */
public class c0_2 {

    public final com.google.gson.Gson json;

    public c0_2(com.google.gson.Gson json) {
        this.json = json;
    }
}
