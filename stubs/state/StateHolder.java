package state;

/**
 * Holds the current state value.
 */
public class StateHolder {
    public volatile Object current;
}
