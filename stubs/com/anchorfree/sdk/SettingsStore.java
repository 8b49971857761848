package com.anchorfree.sdk;

import java.util.Set;

/** A key-value store of settings. */
public interface SettingsStore {

    /** An edit of the store, written by apply(). */
    interface Editor {
        Editor putLong(String key, long value);

        Editor putString(String key, String value);

        void apply();
    }

    long getLong(String key, long defaultValue);

    Editor edit();

    /** The keys that start with the prefix. */
    Set<String> keysStartingWith(String prefix);

    String getString(String key, String defaultValue);
}
