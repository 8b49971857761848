package network;

import java.util.Map;

/** An API request as errors describe it: method, URL and parameters. */
public class ApiRequest {

    public final String method;
    public final String url;
    public final Map<String, String> params;

    public ApiRequest(String method, String url, Map<String, String> params) {
        this.method = method;
        this.url = url;
        this.params = params;
    }

    @Override
    public String toString() {
        return method + " " + url + " " + params;
    }
}
