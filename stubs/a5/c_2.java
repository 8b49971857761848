// Stand-in for the mobile-ads SDK: the listener of a banner or native load.
package a5;

public abstract class c_2 {
    /** The load failed. */
    public void c(k_2 error) {
    }

    /** The ad loaded. */
    public void e() {
    }
}
