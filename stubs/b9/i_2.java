package b9;

/** A connection spec (OkHttp's ConnectionSpec): {@code e} modern TLS, {@code f} compatible TLS, {@code g} cleartext. */
public class i_2 {

    /** Spec builder, starting from an existing spec. */
    public static class a_2 {

        public final okhttp3.ConnectionSpec.Builder builder;

        public a_2(i_2 spec) {
            builder = new okhttp3.ConnectionSpec.Builder(spec.spec);
        }

        /** Sets the TLS versions. */
        public a_2 d(f0_2... versions) {
            okhttp3.TlsVersion[] tls = new okhttp3.TlsVersion[versions.length];
            for (int n = 0; n < versions.length; n++) {
                tls[n] = versions[n].version;
            }
            builder.tlsVersions(tls);
            return this;
        }
    }

    public static final i_2 e = new i_2(okhttp3.ConnectionSpec.MODERN_TLS);
    public static final i_2 f = new i_2(okhttp3.ConnectionSpec.COMPATIBLE_TLS);
    public static final i_2 g = new i_2(okhttp3.ConnectionSpec.CLEARTEXT);

    public final okhttp3.ConnectionSpec spec;

    public i_2(okhttp3.ConnectionSpec spec) {
        this.spec = spec;
    }

    public i_2(a_2 builder) {
        this(builder.builder.build());
    }
}
