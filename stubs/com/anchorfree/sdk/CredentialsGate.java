package com.anchorfree.sdk;

import android.text.TextUtils;

/** Keeps a carrier's credentials in the settings store, and tells whether they are still good. */
public class CredentialsGate {

    public static final p3.h_2 e = new p3.h_2("CredentialsGate");

    public final SettingsStore settings;
    public final b8.j_2 b = new b8.j_2();
    public final String carrierId;
    /** The country and private group the credentials were asked for. */
    public String d = "";

    public CredentialsGate(SettingsStore a, String carrierId) {
        this.settings = a;
        this.carrierId = carrierId;
    }

    /** The carrier's key for a setting. */
    public String a(String key) {
        return String.format("%s:%s", key, carrierId);
    }

    /** Whether stored credentials exist and have not expired. */
    public boolean b() {
        long expires = settings.getLong(a("com.anchorfree.hydrasdk.credentials.EXP_DATE"), 0L);
        return !TextUtils.isEmpty(settings.getString(a("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), ""))
                && expires > System.currentTimeMillis();
    }

    /** The stored credentials. */
    public auth.Credentials c() {
        return b.d(settings.getString(a("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), ""), auth.Credentials.class);
    }

    /** Forgets the stored credentials. */
    public void d() {
        e.debug("reset credentials of " + carrierId);
        settings.edit().putString(a("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), null)
                .putLong(a("com.anchorfree.hydrasdk.credentials.EXP_DATE"), 0L)
                .apply();
    }
}
