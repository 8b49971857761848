package w2;

import android.os.Bundle;

/**
 * Tracking insert callbacks.
 */
public final class k_2 {

    /** Receives the bundle of an event once it is to be inserted. */
    public interface a_2 {
        void a(Bundle bundle);
    }

    private k_2() {
    }
}
