// Stand-in for the mobile-ads SDK: the callback of a full-screen ad (dismissed, failed to show, shown).
package a5;

public abstract class j_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad could not be shown. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
