package http;

import java.util.Map;

import api.VerifyResponse;
import completion.CompletionCallback;

/** Sends the SDK's API requests: (base url, path, parameters, callback). */
public interface NetworkClient {

    void get(String baseUrl, String path, Map<String, String> params, CompletionCallback<VerifyResponse> callback);

    void post(String baseUrl, String path, Map<String, String> params, CompletionCallback<VerifyResponse> callback);

    /** A GET request. */
    default void request(String baseUrl, String path, Map<String, String> params, CompletionCallback<VerifyResponse> callback) {
        get(baseUrl, path, params, callback);
    }

    /** Drops what the client holds, so later requests start afresh. */
    void reset();
}
