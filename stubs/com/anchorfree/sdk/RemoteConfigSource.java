package com.anchorfree.sdk;

/** Where a carrier's remote config comes from: the partner backend. */
public class RemoteConfigSource {

    public final PartnerBackend backend;

    public RemoteConfigSource(PartnerBackend backend) {
        this.backend = backend;
    }
}
