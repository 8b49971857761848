package com.anchorfree.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The settings store, kept in SharedPreferences. */
public class PrefsStore implements SettingsStore {

    /** An edit: the values put are collected in {@code values} and written together by apply(). */
    public static class Editor implements SettingsStore.Editor {

        public final SharedPreferences prefs;
        public final Map<String, Object> values = new HashMap<>();

        public Editor(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public Editor putLong(String key, long value) {
            values.put(key, value);
            return this;
        }

        @Override
        public Editor putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        @Override
        public void apply() {
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Object value = entry.getValue();
                if (value == null) {
                    editor.remove(entry.getKey());
                } else if (value instanceof Long) {
                    editor.putLong(entry.getKey(), (Long) value);
                } else {
                    editor.putString(entry.getKey(), String.valueOf(value));
                }
            }
            editor.apply();
        }
    }

    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        this(context, "com.anchorfree.sdk.prefs");
    }

    public PrefsStore(Context context, String name) {
        this(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public Editor edit() {
        return new Editor(prefs);
    }

    @Override
    public Set<String> keysStartingWith(String prefix) {
        Set<String> keys = new HashSet<>();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
