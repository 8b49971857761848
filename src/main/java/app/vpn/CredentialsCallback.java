package app.vpn;

/** Told when a credentials source has loaded credentials. */
public interface CredentialsCallback {
}
