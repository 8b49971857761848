package app.response;

import json.JsonName;

/** One server of the credentials, with the region it is in. */
public class ServerEntry {

    @JsonName("address")
    public String address;
    @JsonName("region")
    public String region;

    public String getRegion() {
        return region;
    }
}
