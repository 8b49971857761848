/*
 * Checks that UnauthorizedException keeps status 401, the reason and the URL as fields while its
 * message carries neither the status nor the reason.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.Collections;

import api.error.UnauthorizedException;
import network.ApiRequest;

/** What an API error tells. */
public class ApiErrorsTest {

    @Test
    public void unauthorizedKeepsStatusAndReasonOutOfTheMessage() {
        // The request's method, path and body are only input here; the assertions look at the
        // error alone.
        ApiRequest request = new ApiRequest("POST", "/user/login", Collections.singletonMap("type", "anonymous"));
        UnauthorizedException error = new UnauthorizedException(request, "https://api.example/user/login", "expired");
        assertFalse(error.getMessage().contains("401"));
        assertFalse(error.getMessage().contains("expired"));
        assertEquals(401, error.statusCode);
        assertEquals("expired", error.reason);
        assertEquals("https://api.example/user/login", error.url);
    }
}
