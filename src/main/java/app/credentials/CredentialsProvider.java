/*
 * Has one method, preloadCredentials, which takes a file string and extra values in a Bundle.
 */
package app.credentials;

import android.os.Bundle;

/** A transport's credentials provider, which may load credentials ahead of a connect. */
public interface CredentialsProvider {

    void preloadCredentials(String file, Bundle extras);
}
