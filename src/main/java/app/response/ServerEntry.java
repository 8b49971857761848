/*
 * Gson fills address and region from the JSON keys of the same names. A missing key leaves the
 * field null, and getRegion then returns null.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

/** One server of the credentials, with the region it is in. */
public class ServerEntry {

    @SerializedName("address")
    public String address;
    @SerializedName("region")
    public String region;

    public String getRegion() {
        return region;
    }
}
