// Stand-in for the mobile-ads SDK: an ad request (no targeting; the stand-in needs none).
package a5;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** The request builder. */
    public static class a_2 {
    }
}
