package com.anchorfree.sdk;

/** Where a carrier's remote config comes from: the partner backend. */
public class b_2 {

    public final PartnerBackend a;

    public b_2(PartnerBackend a) {
        this.a = a;
    }
}
