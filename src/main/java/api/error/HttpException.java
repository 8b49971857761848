/*
 * HTTP failure that keeps the status code, reason and URL; its message joins the request's
 * toString with the URL.
 */
package api.error;

import network.ApiRequest;

public class HttpException extends ApiException {
    public final int statusCode;
    public final String reason;
    public final String url;

    public HttpException(ApiRequest request, int statusCode, String url, String reason) {
        super("Error on request " + request.toString() + " " + url);
        this.statusCode = statusCode;
        this.reason = reason;
        this.url = url;
    }
}
