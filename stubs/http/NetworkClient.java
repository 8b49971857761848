package http;

import java.util.Map;

import api.VerifyResponse;
import callback.ResultCallback;

/** Sends the SDK's API requests: (base url, path, parameters, callback). */
public interface NetworkClient {

    void get(String baseUrl, String path, Map<String, String> params, ResultCallback<VerifyResponse> callback);

    void post(String baseUrl, String path, Map<String, String> params, ResultCallback<VerifyResponse> callback);

    /** A GET request. */
    default void request(String baseUrl, String path, Map<String, String> params, ResultCallback<VerifyResponse> callback) {
        get(baseUrl, path, params, callback);
    }

    /** Drops what the client holds, so later requests start afresh. */
    void reset();
}
