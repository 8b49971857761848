// Stand-in for the mobile-ads SDK: carries an ad listener into the loader.
package d6;

public class ik {
    public final a5.c_2 a;

    public ik(a5.c_2 listener) {
        a = listener;
    }
}
