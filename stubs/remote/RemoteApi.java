package remote;

import java.util.Map;

/** Sends the SDK's API requests: (base url, path, parameters, callback). */
public interface RemoteApi {

    void get(String baseUrl, String path, Map<String, String> params, completion.CompletionCallback callback);

    void post(String baseUrl, String path, Map<String, String> params, completion.CompletionCallback callback);
}
