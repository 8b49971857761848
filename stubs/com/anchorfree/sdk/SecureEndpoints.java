package com.anchorfree.sdk;

/** The secure endpoints, read as JSON. */
public class SecureEndpoints {

    public final com.google.gson.Gson json;

    public SecureEndpoints(com.google.gson.Gson json) {
        this.json = json;
    }
}
