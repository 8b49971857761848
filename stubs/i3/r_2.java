package i3;

/**
 * A built VPN configuration: j whether the tunnel survives a reconnect, k_3 whether it survives a
 * network change.
 */
public class r_2 {
    public boolean j;
    public boolean k_3;
}
