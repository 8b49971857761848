package q3;

/**
 * One VPN node: its address.
 */
public class a_2 {
    public final String address;

    public a_2(String address) {
        this.address = address;
    }

    public String a() {
        return address;
    }
}
