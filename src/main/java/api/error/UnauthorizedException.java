package api.error;

import network.ApiRequest;

/**
 * An HTTP error whose status is always 401.
 */
public class UnauthorizedException extends HttpException {
    public UnauthorizedException(ApiRequest request, String url, String reason) {
        super(request, 401, url, reason);
    }
}
