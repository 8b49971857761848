package auth;

import json.JsonName;

/** The answer to a login: the access token. */
public class TokenResult {

    @JsonName("access_token")
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
