/*
 * Holds what a credentials request asks for and never changes after construction. extras is never
 * null, because a null map is replaced with an empty HashMap. A map that is passed in is kept by
 * reference, not copied.
 */
package api;

import java.util.HashMap;
import java.util.Map;

/** What credentials are asked for: country, private group, protocol and extra request values. */
public class ConnectionParams {

    public final String country;
    public final String privateGroup;
    public final ConnectionType connectionType;
    public final Map<String, String> extras;

    public ConnectionParams(String country, String privateGroup, ConnectionType connectionType, Map<String, String> extras) {
        this.country = country;
        this.privateGroup = privateGroup;
        this.connectionType = connectionType;
        this.extras = extras != null ? extras : new HashMap<>();
    }

    public String getCountry() {
        return country;
    }

    public String getPrivateGroup() {
        return privateGroup;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    @Override
    public String toString() {
        // Example: country "US", no group, HYDRA_TCP and no extras give
        // ConnectionParams{country=US, privateGroup=null, connectionType=HYDRA_TCP, extras={}}.
        return "ConnectionParams{country=" + country + ", privateGroup=" + privateGroup
                + ", connectionType=" + connectionType + ", extras=" + extras + "}";
    }
}
