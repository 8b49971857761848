package com.anchorfree.sdk;

/** Settings kept per carrier: each key is prefixed with the carrier id. */
public class CarrierPrefs {

    public final q_2 a;

    public CarrierPrefs(q_2 a) {
        this.a = a;
    }

    public String a(String carrierId, String key) {
        return carrierId + ":" + key;
    }
}
