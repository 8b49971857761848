package session;

import app.vpn.TransportInfo;
import transport.TransportSession;

/** ServiceContinuation under the name the transport step builds it with. */
public class TransportEntry extends ServiceContinuation {

    public TransportEntry(TransportInfo kind, TransportSession target) {
        super(kind, target);
    }
}
