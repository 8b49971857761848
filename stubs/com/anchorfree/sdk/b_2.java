package com.anchorfree.sdk;

/** Where a carrier's remote config comes from: the partner backend. */
public class b_2 {

    public final e_2 a;

    public b_2(e_2 a) {
        this.a = a;
    }
}
