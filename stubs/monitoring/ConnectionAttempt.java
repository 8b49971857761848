package monitoring;

/**
 * One connection attempt; startedAt is its start time in milliseconds.
 */
public class ConnectionAttempt {
    public final long startedAt;

    public ConnectionAttempt(long startedAt) {
        this.startedAt = startedAt;
    }
}
