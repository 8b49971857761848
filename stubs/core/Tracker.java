package core;

import android.os.Bundle;

/**
 * The tracker's delegate slot.
 */
public final class Tracker {

    /** Receives each tracking event with its parameters. */
    public interface Delegate {
        void track(String event, Bundle params);
    }

    private Tracker() {
    }
}
