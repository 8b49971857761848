package q3;

import java.util.ArrayList;
import java.util.List;

/**
 * Connection info: the VPN nodes of the current connection.
 */
public class b_2 {
    public final List<a_2> f = new ArrayList<>();
}
