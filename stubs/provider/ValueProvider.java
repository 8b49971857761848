package provider;

/**
 * Gives a value when asked.
 */
public interface ValueProvider {
    Object provide();
}
