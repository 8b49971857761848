package remote;

/** Runs transport commands on the VPN service. */
public class RemoteVpnControl {

    public final RemoteServiceConnector connector;

    public RemoteVpnControl(RemoteServiceConnector connector) {
        this.connector = connector;
    }
}
