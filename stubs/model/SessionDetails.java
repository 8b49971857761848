package model;

/**
 * Details of a VPN session, described in one line for reports.
 */
public class SessionDetails {
    public final String server;
    public final String protocol;

    public SessionDetails(String server, String protocol) {
        this.server = server;
        this.protocol = protocol;
    }

    public String describe() {
        return "server=" + server + " protocol=" + protocol;
    }
}
