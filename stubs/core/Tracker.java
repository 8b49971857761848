package core;

/**
 * The tracker's delegate type.
 */
public final class Tracker {

    /** k3.m_2.a_2 under the name the tracking helper uses. */
    public interface Delegate extends k3.m_2.a_2 {
    }

    private Tracker() {
    }
}
