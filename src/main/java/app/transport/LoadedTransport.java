/*
 * Holds one transport's credentials provider, which callers have to check for null before they use
 * it.
 */
package app.transport;

import app.credentials.CredentialsProvider;

/** A loaded transport, with its credentials provider (may be null). */
public class LoadedTransport {

    public final CredentialsProvider credentialsProvider;

    public LoadedTransport(CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }
}
