package com.anchorfree.sdk;

import android.text.TextUtils;

/** The stored access token of a carrier. */
public class AuthTokenSource {

    public final SettingsStore settings;
    public final String carrierId;

    public AuthTokenSource(SettingsStore settings, String carrierId) {
        this.settings = settings;
        this.carrierId = carrierId;
    }

    /** The access token, or "". */
    public String getAccessToken() {
        String key = !TextUtils.isEmpty(carrierId)
                ? String.format("%s.%s", "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", carrierId)
                : "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN";
        return settings.getString(key, "");
    }
}
