// Stand-in for the mobile-ads SDK's client registry: holds the one native-loader factory.
package gl;

import d6.el;

public final class f {
    public static final el b = new el();
}
