package callback;

/** completion.CompletionCallback under the name the request queue uses. */
public interface ResultCallback<T> extends completion.CompletionCallback<T> {
}
