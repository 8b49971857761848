/*
 * Gson model of VPN credentials. The fields map the API's JSON keys, and the getters return them
 * as read, except getServers, which never returns null.
 */
package auth;

import java.util.ArrayList;
import java.util.List;

import app.response.ServerEntry;
import com.google.gson.annotations.SerializedName;

/** VPN credentials as the API gives them and the credentials store keeps them. */
public class Credentials {

    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    @SerializedName("country")
    public String country;
    /**
     * A long cannot be null, so a missing expire_time leaves this field at 0.
     */
    @SerializedName("expire_time")
    public long expireTime;
    @SerializedName("client_ip")
    public String clientIp;
    @SerializedName("servers")
    public List<ServerEntry> servers;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getCountry() {
        return country;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public List<ServerEntry> getServers() {
        // When servers is absent, each call returns a new empty list, so anything added to it is
        // not kept.
        return servers != null ? servers : new ArrayList<>();
    }

    /** The client IP address the credentials carry; null or empty when unknown. */
    public String getClientIp() {
        return clientIp;
    }

    @Override
    public String toString() {
        // Username, password and client IP are left out; only the country, the expiry and the
        // server count are printed.
        return "Credentials{country=" + country + ", expireTime=" + expireTime + ", servers=" + getServers().size() + "}";
    }
}
