package com.anchorfree.sdk;

/** The secure endpoints, read as JSON. */
public class SecureEndpoints {

    public final json.JsonConverter json;

    public SecureEndpoints(json.JsonConverter json) {
        this.json = json;
    }
}
