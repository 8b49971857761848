package remote;

/** Connects commands to the VPN service through the remote VPN client. */
public class RemoteServiceConnector {

    public final RemoteVpnClient client;

    public RemoteServiceConnector(RemoteVpnClient client) {
        this.client = client;
    }
}
