/*
 * Applies the OkHttp client settings in a fixed order. First the shared builder hook, then fixed
 * timeouts. When network settings exist, a header interceptor and a socket-factory pool built from
 * them come next. The TLS 1.2 setup follows on old Android versions, and the optional delegate
 * runs last.
 */
package app.vpn;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

/**
 * Sets OkHttp timeouts and the config-based interceptor and descriptor pool,
 * and enables TLS 1.2 below API 22.
 */

public class TlsOkHttpConfigurer implements http.OkNetworkClient.Configurer {
    /**
     * Replaced by a new pool on each configure call that has non-null settings; it stays null
     * otherwise.
     */
    public network.DescriptorPool descriptorPool;
    public final Context context;
    public final network.NetworkSettings config;
    public final http.OkNetworkClient.Configurer delegate;

    public TlsOkHttpConfigurer(
        Context context,
        network.NetworkSettings config,
        http.OkNetworkClient.Configurer delegate,
        ConfigurerOptions options
    ) {
        this.context = context;
        this.config = config;
        this.delegate = delegate;
    }

    @Override
    public void configure(okhttp3.OkHttpClient.Builder clientBuilder) {
        http.ClientBuilderHook.apply(clientBuilder);
        // These are set after the hook, so they replace any timeouts it set; the delegate can
        // still override them.
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10L, TimeUnit.SECONDS);
        clientBuilder.callTimeout(20L, TimeUnit.SECONDS);
        if (config != null) {
            final network.HeaderInterceptor configInterceptor = network.HeaderInterceptor.create(context, config);
            if (configInterceptor != null) {
                clientBuilder.addInterceptor(configInterceptor);
            }
            descriptorPool = new network.DescriptorPool(config);
            clientBuilder.socketFactory(descriptorPool);
        }

        // LOLLIPOP_MR1 is API 22, so this block runs on API 21 and older.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, null, null);
                clientBuilder.sslSocketFactory(new network.Tls12SocketFactory(sslContext.getSocketFactory()));

                okhttp3.ConnectionSpec.Builder specBuilder = new okhttp3.ConnectionSpec.Builder(okhttp3.ConnectionSpec.MODERN_TLS);
                specBuilder.tlsVersions(okhttp3.TlsVersion.TLS_1_2);
                okhttp3.ConnectionSpec tls12Spec = specBuilder.build();

                // This list replaces OkHttp's default specs: the TLS-1.2-only spec, then
                // COMPATIBLE_TLS, then CLEARTEXT so that plain HTTP stays allowed.
                List<okhttp3.ConnectionSpec> specs = new ArrayList<>();
                specs.add(tls12Spec);
                specs.add(okhttp3.ConnectionSpec.COMPATIBLE_TLS);
                specs.add(okhttp3.ConnectionSpec.CLEARTEXT);

                clientBuilder.connectionSpecs(specs);

            } catch (Exception exc) {
                // A failure is only logged; any setting applied before it, such as the socket
                // factory, remains in place.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }
        // The delegate runs last, so its settings win over everything above.
        if (delegate != null) {
            delegate.configure(clientBuilder);
        }
    }
}
