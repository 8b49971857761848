package com.anchorfree.vpnsdk.reconnect;

/** Picks another transport after a failed start, from the secure endpoints. */
public class TransportFallbackHandler {

    public final com.anchorfree.sdk.SecureEndpoints endpoints;

    public TransportFallbackHandler(com.anchorfree.sdk.SecureEndpoints endpoints) {
        this.endpoints = endpoints;
    }
}
