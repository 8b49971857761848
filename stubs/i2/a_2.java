package i2;

/**
 * Provides the backend endpoints that a session's client config falls back to.
 */
public class a_2 {
}
