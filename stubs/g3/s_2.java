package g3;

import java.util.HashMap;
import java.util.Map;

/** Network settings of the SDK's API client: extra headers sent with every request. */
public class s_2 {

    public final Map<String, String> headers = new HashMap<>();
}
