package app.vpn;

/** A request for credentials, handed to a credentials source. */
public class CredentialsRequest {
}
