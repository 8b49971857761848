// Stand-in for the process lifecycle owner: the process is started while one of its screens is.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    /** The process lifecycle. */
    public final LifecycleRegistry mRegistry = new LifecycleRegistry();

    private int started;

    public void activityStarted() {
        if (started++ == 0) {
            mRegistry.setStarted(true);
        }
    }

    public void activityStopped() {
        if (started > 0 && --started == 0) {
            // Stops at once, where the real owner waits a short delay before ON_STOP.
            mRegistry.setStarted(false);
        }
    }
}
