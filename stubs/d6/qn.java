// Stand-in for the mobile-ads SDK: a native request.
package d6;

import java.util.HashSet;
import java.util.Set;

public class qn {
    public final Set<String> a;

    public qn(pn builder) {
        a = new HashSet<>(builder.d);
    }
}
