/*
 * Builds one OkHttpClient at construction that follows redirects and gives up on connect or read
 * after ten seconds.
 */
package app.vpn;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import logging.Logger;

public class HttpClientHolder {

    public static final Logger LOG = new Logger("FileDownloader");
    public final OkHttpClient client;

    public HttpClientHolder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.followRedirects(true);
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        client = builder.build();
    }

}
