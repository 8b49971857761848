package tracking;

import android.os.Bundle;

/**
 * Tracking insert callbacks.
 */
public final class TrackingInsert {

    /** Receives the bundle of an event once it is to be inserted. */
    public interface Callback {
        void onInsert(Bundle bundle);
    }

    private TrackingInsert() {
    }
}
