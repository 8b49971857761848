package com.anchorfree.sdk;

import android.text.TextUtils;

/** Keeps a carrier's credentials in the settings store, and tells whether they are still good. */
public class CredentialsGate {

    public static final p3.h_2 e = new p3.h_2("CredentialsGate");

    public final q_2 a;
    public final b8.j_2 b = new b8.j_2();
    public final String carrierId;
    /** The country and private group the credentials were asked for. */
    public String d = "";

    public CredentialsGate(q_2 a, String carrierId) {
        this.a = a;
        this.carrierId = carrierId;
    }

    /** The carrier's key for a setting. */
    public String a(String key) {
        return String.format("%s:%s", key, carrierId);
    }

    /** Whether stored credentials exist and have not expired. */
    public boolean b() {
        long expires = a.a(a("com.anchorfree.hydrasdk.credentials.EXP_DATE"), 0L);
        return !TextUtils.isEmpty(a.d(a("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), ""))
                && expires > System.currentTimeMillis();
    }

    /** The stored credentials. */
    public auth.Credentials c() {
        return b.d(a.d(a("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), ""), auth.Credentials.class);
    }

    /** Forgets the stored credentials. */
    public void d() {
        e.debug("reset credentials of " + carrierId);
        a.b().c(a("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), null)
                .b(a("com.anchorfree.hydrasdk.credentials.EXP_DATE"), 0L)
                .a();
    }
}
