/*
 * An immutable pair of login type and token, both fixed at construction.
 */
package auth;

/** A login: its type and token. */
public class LoginCredentials {

    public final String type;
    public final String token;

    public LoginCredentials(String type, String token) {
        this.type = type;
        this.token = token;
    }
}
