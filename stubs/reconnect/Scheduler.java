package reconnect;

/**
 * Runs the SDK's delayed work.
 */
public interface Scheduler {
}
