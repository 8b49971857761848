package com.anchorfree.sdk;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** One carrier file ("bpl", "cnl"): where it is kept and which version is kept. */
public class CarrierFile {

    public final SettingsStore settings;
    public final String carrierId;
    public final String name;
    public final Object validator;

    public CarrierFile(SettingsStore settings, String carrierId, String name) {
        this(settings, carrierId, name, null);
    }

    public CarrierFile(SettingsStore settings, String carrierId, String name, Object validator) {
        this.settings = settings;
        this.carrierId = carrierId;
        this.name = name;
        this.validator = validator;
    }

    /** The settings key of the kept version. */
    public String versionKey() {
        return String.format("%s:%s:version", carrierId, name);
    }

    /** The path of the kept file, or "". */
    public String getPath() {
        return settings.getString(String.format("%s:%s:path", carrierId, name), "");
    }

    /** Keeps a downloaded file and its version. */
    public void store(File file, RemoteConfigLoader.FilesObject files) throws IOException {
        File kept = new File(file.getParentFile(), carrierId + "-" + name);
        Files.move(file.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        settings.edit().putString(String.format("%s:%s:path", carrierId, name), kept.getPath())
                .putString(versionKey(), files.getValueForKey(name))
                .apply();
    }
}
