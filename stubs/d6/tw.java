// Stand-in for the mobile-ads SDK: the mediation adapter creator (the stand-in has no adapters).
package d6;

public class tw {
}
