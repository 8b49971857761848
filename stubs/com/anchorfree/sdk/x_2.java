package com.anchorfree.sdk;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** One carrier file ("bpl", "cnl"): where it is kept and which version is kept. */
public class x_2 {

    public final q_2 a;
    public final String b;
    public final String c;
    public final Object d;

    public x_2(q_2 a, String carrierId, String name) {
        this(a, carrierId, name, null);
    }

    public x_2(q_2 a, String carrierId, String name, Object d) {
        this.a = a;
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
        return a.d(String.format("%s:%s:path", b, c), "");
    }

    /** Keeps a downloaded file and its version. */
    public void e(File file, RemoteConfigLoader.FilesObject files) throws IOException {
        File kept = new File(file.getParentFile(), b + "-" + c);
        Files.move(file.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        a.b().c(String.format("%s:%s:path", b, c), kept.getPath())
                .c(a(), files.getValueForKey(c))
                .a();
    }
}
