package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's local key-value store, kept in the app's SharedPreferences.
 */
public class KeyValueStorage {
    public final SharedPreferences prefs;

    public KeyValueStorage(Context context) {
        this.prefs = context.getSharedPreferences("sdk_storage", Context.MODE_PRIVATE);
    }

    /** The stored string, or null when the key is absent. */
    public String read(String key) {
        return prefs.getString(key, null);
    }
}
