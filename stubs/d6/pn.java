// Stand-in for the mobile-ads SDK: the builder of a native request (test device ids).
package d6;

import java.util.HashSet;

public class pn {
    public final HashSet<String> d = new HashSet<>();
}
