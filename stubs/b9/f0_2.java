package b9;

/** A TLS version (OkHttp's TlsVersion). */
public enum f0_2 {
    TLS_1_2(okhttp3.TlsVersion.TLS_1_2);

    public final okhttp3.TlsVersion version;

    f0_2(okhttp3.TlsVersion version) {
        this.version = version;
    }
}
