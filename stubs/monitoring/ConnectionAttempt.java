package monitoring;

/**
 * One connection attempt: its start time in milliseconds and the reason it was made for.
 */
public class ConnectionAttempt {
    public final long startedAt;
    public volatile String reason;

    public ConnectionAttempt(long startedAt, String reason) {
        this.startedAt = startedAt;
        this.reason = reason;
    }

    /** Relabels the attempt, for example as a reconnect. */
    public void updateReason(String reason) {
        this.reason = reason;
    }
}
