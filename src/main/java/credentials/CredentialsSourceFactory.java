package credentials;

/** Makes the credentials sources; the one in use is registered at start-up. */
public interface CredentialsSourceFactory {
}
