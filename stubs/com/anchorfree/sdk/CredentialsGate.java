package com.anchorfree.sdk;

import android.text.TextUtils;

/** Keeps a carrier's credentials in the settings store, and tells whether they are still good. */
public class CredentialsGate {

    public static final logging.Logger logger = new logging.Logger("CredentialsGate");

    public final SettingsStore settings;
    public final com.google.gson.Gson jsonConverter = new com.google.gson.Gson();
    public final String carrierId;
    /** The country and private group the credentials were asked for. */
    public String requestedCountry = "";

    public CredentialsGate(SettingsStore settings, String carrierId) {
        this.settings = settings;
        this.carrierId = carrierId;
    }

    /** The carrier's key for a setting. */
    public String carrierKey(String key) {
        return String.format("%s:%s", key, carrierId);
    }

    /** Whether stored credentials exist and have not expired. */
    public boolean hasValidCredentials() {
        long expires = settings.getLong(carrierKey("com.anchorfree.hydrasdk.credentials.EXP_DATE"), 0L);
        return !TextUtils.isEmpty(settings.getString(carrierKey("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), ""))
                && expires > System.currentTimeMillis();
    }

    /** The stored credentials. */
    public auth.Credentials getCredentials() {
        return jsonConverter.fromJson(settings.getString(carrierKey("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), ""), auth.Credentials.class);
    }

    /** Forgets the stored credentials. */
    public void resetCredentials() {
        logger.debug("reset credentials of " + carrierId);
        settings.edit().putString(carrierKey("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), null)
                .putLong(carrierKey("com.anchorfree.hydrasdk.credentials.EXP_DATE"), 0L)
                .apply();
    }
}
