// Stand-in for the mobile-ads SDK: an ad error (code and message).
package a5;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "AdError " + a + ": " + b;
    }
}
