package cache;

/** Reads the stored remote configs of the known carriers. */
public class CachedConfigReader {

    /** The version of the stored config format. */
    public static final int version = 1;

    public final com.anchorfree.sdk.SettingsStore prefs;
    public final json.JsonConverter serializer;

    public CachedConfigReader(com.anchorfree.sdk.SettingsStore prefs, json.JsonConverter serializer) {
        this.prefs = prefs;
        this.serializer = serializer;
    }
}
