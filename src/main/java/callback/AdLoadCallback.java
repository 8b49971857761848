/*
 * Both methods take no arguments, so no ad error details reach the listener.
 */
package callback;

/**
 * Told once an app-open ad is done: onFinished after it was shown and closed, onFailed when it
 * could not be loaded or shown.
 */
public interface AdLoadCallback {
    void onFinished();

    void onFailed();
}
