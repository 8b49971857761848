package b9;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** An HTTP client (OkHttp's OkHttpClient) built from a {@link b_2}; http.HttpClient is it under its long name. */
public class v_2 {

    /** Client builder; unset parts keep OkHttp's defaults. */
    public static class b_2 {

        public boolean followRedirects = true;
        public long connectTimeoutMillis = -1;
        public long readTimeoutMillis = -1;
        /** Call timeout, in milliseconds (0 = none). */
        public int u;
        /** An extra interceptor, or null. */
        public okhttp3.Interceptor q;
        /** The socket factory, or null. */
        public SocketFactory i;
        /** The connection specs, or null. */
        public List<i_2> c;
        public SSLSocketFactory sslSocketFactory;

        /** Connect timeout. */
        public b_2 a(long timeout, TimeUnit unit) {
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** Read timeout. */
        public b_2 b(long timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** TLS socket factory (used with the platform's default trust manager). */
        public b_2 c(SSLSocketFactory factory) {
            sslSocketFactory = factory;
            return this;
        }
    }

    public final okhttp3.OkHttpClient client;
    /** The client's connection pool. */
    public final Pool u = new Pool();

    /** A connection pool (OkHttp's ConnectionPool): {@code a()} closes its idle connections. */
    public final class Pool {

        public void a() {
            client.connectionPool().evictAll();
        }
    }

    public v_2(b_2 builder) {
        okhttp3.OkHttpClient.Builder ok = new okhttp3.OkHttpClient.Builder()
                .followRedirects(builder.followRedirects)
                .callTimeout(builder.u, TimeUnit.MILLISECONDS);
        if (builder.connectTimeoutMillis >= 0) {
            ok.connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        if (builder.readTimeoutMillis >= 0) {
            ok.readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        if (builder.q != null) {
            ok.addInterceptor(builder.q);
        }
        if (builder.i != null) {
            ok.socketFactory(builder.i);
        }
        if (builder.c != null) {
            List<okhttp3.ConnectionSpec> specs = new ArrayList<>();
            for (i_2 spec : builder.c) {
                specs.add(spec.spec);
            }
            ok.connectionSpecs(specs);
        }
        if (builder.sslSocketFactory != null) {
            ok.sslSocketFactory(builder.sslSocketFactory, defaultTrustManager());
        }
        client = ok.build();
    }

    /** A new call for the request. */
    public d_2 a(y_2 request) {
        return new x_2(client.newCall(request.request));
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager");
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
