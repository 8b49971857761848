package k3;

import android.os.Bundle;

/**
 * The tracker's delegate slot.
 */
public final class m_2 {

    /** Receives each tracking event with its parameters. */
    public interface a_2 {
        void b(String event, Bundle params);
    }

    private m_2() {
    }
}
