/*
 * A generic two-outcome callback: success receives the typed result, and failure a VpnException.
 */
package completion;

import errors.VpnException;

/** Told the outcome of an API request: the answer, or the error. */
public interface CompletionCallback<T> {

    void success(T result);

    void failure(VpnException error);
}
