// Stand-in for the mobile-ads SDK: the error a failed load reports.
package a5;

public class k_2 extends a_2 {
    public k_2(int code, String message) {
        super(code, message);
    }

    /** The error of a load with an empty ad unit id; the stand-in has no other way to fail. */
    public static k_2 a() {
        return new k_2(1, "Invalid request: empty ad unit id");
    }
}
