package session;

import app.vpn.TransportInfo;
import transport.TransportSession;

/** A transport chosen for a session: what it is (kind) and the transport itself (target). */
public class ServiceContinuation {

    public final TransportInfo kind;
    public final TransportSession target;

    public ServiceContinuation(TransportInfo kind, TransportSession target) {
        this.kind = kind;
        this.target = target;
    }
}
