package com.anchorfree.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The settings store, kept in SharedPreferences. */
public class r_2 implements q_2 {

    /** An edit: values are collected in b and written together by a(). */
    public static class b_2 implements q_2.a_2 {

        public final SharedPreferences prefs;
        public final Map<String, Object> b = new HashMap<>();

        public b_2(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public b_2 b(String key, long value) {
            b.put(key, value);
            return this;
        }

        @Override
        public b_2 c(String key, String value) {
            b.put(key, value);
            return this;
        }

        @Override
        public void a() {
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry<String, Object> entry : b.entrySet()) {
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

    public r_2(Context context) {
        this(context, "com.anchorfree.sdk.prefs");
    }

    public r_2(Context context, String name) {
        this(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public r_2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public long a(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public b_2 b() {
        return new b_2(prefs);
    }

    @Override
    public Set<String> c(String prefix) {
        Set<String> keys = new HashSet<>();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    @Override
    public String d(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
