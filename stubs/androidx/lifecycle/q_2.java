// Stand-in for the process lifecycle owner: the process is started while one of its screens is.
package androidx.lifecycle;

public class q_2 {
    public static final q_2 n = new q_2();

    /** The process lifecycle. */
    public final j_2 k = new j_2();

    private int started;

    public void activityStarted() {
        if (started++ == 0) {
            k.setStarted(true);
        }
    }

    public void activityStopped() {
        if (started > 0 && --started == 0) {
            k.setStarted(false);
        }
    }
}
