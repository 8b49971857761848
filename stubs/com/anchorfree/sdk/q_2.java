package com.anchorfree.sdk;

import java.util.Set;

/** A key-value store of settings. */
public interface q_2 {

    /** An edit of the store, written by a(). */
    interface a_2 {
        a_2 b(String key, long value);

        a_2 c(String key, String value);

        void a();
    }

    long a(String key, long defaultValue);

    a_2 b();

    /** The keys that start with the prefix. */
    Set<String> c(String prefix);

    String d(String key, String defaultValue);
}
