package com.anchorfree.sdk;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** One carrier file ("bpl", "cnl"): where it is kept and which version is kept. */
public class x_2 {

    public final SettingsStore settings;
    public final String b;
    public final String c;
    public final Object d;

    public x_2(SettingsStore a, String carrierId, String name) {
        this(a, carrierId, name, null);
    }

    public x_2(SettingsStore a, String carrierId, String name, Object d) {
        this.settings = a;
        this.b = carrierId;
        this.c = name;
        this.d = d;
    }

    /** The settings key of the kept version. */
    public String a() {
        return String.format("%s:%s:version", b, c);
    }

    /** The path of the kept file, or "". */
    public String c() {
        return settings.getString(String.format("%s:%s:path", b, c), "");
    }

    /** Keeps a downloaded file and its version. */
    public void e(File file, RemoteConfigLoader.FilesObject files) throws IOException {
        File kept = new File(file.getParentFile(), b + "-" + c);
        Files.move(file.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        settings.edit().putString(String.format("%s:%s:path", b, c), kept.getPath())
                .putString(a(), files.getValueForKey(c))
                .apply();
    }
}
