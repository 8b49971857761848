/*
 * Gson model of the login answer: access_token is read into accessToken and returned as is.
 */
package auth;

import com.google.gson.annotations.SerializedName;

/** The answer to a login: the access token. */
public class TokenResult {

    @SerializedName("access_token")
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
