package credentials;

/** Gives a transport its credentials; named by class in a transport's config. */
public interface CredentialsSource {
}
