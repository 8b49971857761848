package auth;

import java.util.ArrayList;
import java.util.List;

import app.response.ServerEntry;
import json.JsonName;

/** VPN credentials as the API gives them and the credentials store keeps them. */
public class Credentials {

    @JsonName("username")
    public String username;
    @JsonName("password")
    public String password;
    @JsonName("country")
    public String country;
    @JsonName("expire_time")
    public long expireTime;
    @JsonName("client_ip")
    public String clientIp;
    @JsonName("servers")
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
        return servers != null ? servers : new ArrayList<>();
    }

    /** The client IP address the credentials carry. */
    public String getClientIp() {
        return clientIp;
    }

    @Override
    public String toString() {
        return "Credentials{country=" + country + ", expireTime=" + expireTime + ", servers=" + getServers().size() + "}";
    }
}
