// Stand-in for the mobile-ads SDK: what a native loader was built with (ad unit id and listeners; none in a fallback loader).
package d6;

public class yn {
    public String a;
    public cz b;
    public ik c;
}
