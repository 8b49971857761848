/*
 * Keeps the settings store and the Gson instance it reads with; both are fixed at construction.
 */
package cache;

/** Reads the stored remote configs of the known carriers. */
public class CachedConfigReader {

    public final com.anchorfree.sdk.SettingsStore prefs;
    public final com.google.gson.Gson serializer;

    public CachedConfigReader(com.anchorfree.sdk.SettingsStore prefs, com.google.gson.Gson serializer) {
        this.prefs = prefs;
        this.serializer = serializer;
    }
}
