package q3;

/**
 * Traffic counters of a connection: bytes received (f) and sent (g).
 */
public class d0_2 {
    public long f;
    public long g;
}
