package com.anchorfree.sdk;

/** The secure endpoints, read as JSON. */
public class c0_2 {

    public final json.JsonConverter json;

    public c0_2(json.JsonConverter json) {
        this.json = json;
    }
}
