package core;

/**
 * Gives the retry policy of backend calls.
 */
public interface ConfigProvider {
    Object getRetryPolicy();
}
