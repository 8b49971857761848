package http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import api.VerifyResponse;
import api.error.HttpException;
import api.error.UnauthorizedException;
import completion.CompletionCallback;
import network.ApiRequest;

/**
 * A NetworkClient over OkHttp. GET sends the parameters in the query, POST as a form; a 2xx
 * answer is passed on as a VerifyResponse(body, code), any other as an HttpException.
 */
public class OkNetworkClient implements NetworkClient {

    /** Adjusts the OkHttp client builder before the client is built. */
    public interface Configurer {

        void configure(okhttp3.OkHttpClient.Builder builder);
    }

    public static class Builder {

        /** Adjusts the OkHttp client; may be null. */
        public Configurer configurer;
    }

    public final okhttp3.OkHttpClient client;

    public OkNetworkClient(Builder builder) {
        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
        if (builder.configurer != null) {
            builder.configurer.configure(clientBuilder);
        }
        client = clientBuilder.build();
    }

    @Override
    public void get(String baseUrl, String path, Map<String, String> params, CompletionCallback<VerifyResponse> callback) {
        okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.get(baseUrl + path).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        send(new ApiRequest("GET", baseUrl + path, params), new okhttp3.Request.Builder().url(urlBuilder.build()).build(), callback);
    }

    @Override
    public void post(String baseUrl, String path, Map<String, String> params, CompletionCallback<VerifyResponse> callback) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        send(new ApiRequest("POST", baseUrl + path, params),
                new okhttp3.Request.Builder().url(baseUrl + path).post(form.build()).build(), callback);
    }

    private void send(ApiRequest apiRequest, okhttp3.Request request, CompletionCallback<VerifyResponse> callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException error) {
                callback.failure(errors.VpnException.cast(error));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                if (code >= 200 && code < 300) {
                    callback.success(new VerifyResponse(body, code));
                } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    callback.failure(errors.VpnException.cast(new UnauthorizedException(apiRequest, apiRequest.url, body)));
                } else {
                    callback.failure(errors.VpnException.cast(new HttpException(apiRequest, code, apiRequest.url, body)));
                }
            }
        });
    }

    @Override
    public void reset() {
        client.connectionPool().evictAll();
    }
}
