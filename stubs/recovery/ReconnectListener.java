package recovery;

/**
 * Is told about reconnections that the reconnect manager schedules for it.
 */
public interface ReconnectListener {
}
