package com.anchorfree.vpnsdk.reconnect;

/** Picks another transport after a failed start, from the secure endpoints. */
public class TransportFallbackHandler {

    public final com.anchorfree.sdk.c0_2 endpoints;

    public TransportFallbackHandler(com.anchorfree.sdk.c0_2 endpoints) {
        this.endpoints = endpoints;
    }
}
