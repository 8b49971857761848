// Stand-in for the mobile-ads SDK: a native ad (the stand-in's are blank).
package n5;

public class b_2 {
    /** Releases the ad (a blank ad holds nothing). */
    public void a() {
    }

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
