package network;

import java.util.HashMap;
import java.util.Map;

/** Network settings of the SDK's API client: extra headers sent with every request. */
public class NetworkSettings {

    public final Map<String, String> headers = new HashMap<>();
}
