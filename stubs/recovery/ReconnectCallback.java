package recovery;

/**
 * The callback of a reconnection scheduled with no one waiting for its outcome.
 */
public final class ReconnectCallback {
    public static final ReconnectCallback INSTANCE = new ReconnectCallback();

    private ReconnectCallback() {
    }
}
