package app.vpn;

import java.util.concurrent.TimeUnit;

import http.HttpClient;
import logging.Logger;

public class HttpClientHolder {

    public static final Logger LOG = new Logger("FileDownloader");
    public final HttpClient client;

    public HttpClientHolder() {
        HttpClient.Builder builder = new HttpClient.Builder();

        // Redirects are followed. Connecting and reading each give up after 10 seconds.
        builder.followRedirects = true;
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        client = new HttpClient(builder);
    }

}
