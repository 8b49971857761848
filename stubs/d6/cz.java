// Stand-in for the mobile-ads SDK: carries a native-ad-loaded listener into the loader.
package d6;

public class cz {
    public final n5.b_2.c_2 a;

    public cz(n5.b_2.c_2 listener) {
        a = listener;
    }
}
