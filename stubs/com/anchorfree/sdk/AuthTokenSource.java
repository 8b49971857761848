package com.anchorfree.sdk;

import android.text.TextUtils;

/** The stored access token of a carrier. */
public class AuthTokenSource {

    public final SettingsStore settings;
    public final String b;

    public AuthTokenSource(SettingsStore a, String b) {
        this.settings = a;
        this.b = b;
    }

    /** The access token, or "". */
    public String a() {
        String key = !TextUtils.isEmpty(b)
                ? String.format("%s.%s", "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", b)
                : "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN";
        return settings.getString(key, "");
    }
}
