/*
 * HttpException whose status code is always HTTP_UNAUTHORIZED (401); callers supply only request,
 * URL and reason.
 */
package api.error;

import java.net.HttpURLConnection;

import network.ApiRequest;

public class UnauthorizedException extends HttpException {
    public UnauthorizedException(ApiRequest request, String url, String reason) {
        super(request, HttpURLConnection.HTTP_UNAUTHORIZED, url, reason);
    }
}
