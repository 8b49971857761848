// Stand-in for the mobile-ads SDK: a banner size in dp.
package a5;

public class f_2 {
    /** Standard banner. */
    public static final f_2 n = new f_2(320, 50);
    /** Large banner. */
    public static final f_2 h = new f_2(320, 100);

    public final int a;
    public final int b;

    public f_2(int widthDp, int heightDp) {
        a = widthDp;
        b = heightDp;
    }
}
