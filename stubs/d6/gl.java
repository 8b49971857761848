// Stand-in for the mobile-ads SDK: the SDK's client singleton, holding the loader factory.
package d6;

public class gl {
    public static final gl f = new gl();

    public final el b = new el();
}
