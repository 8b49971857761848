/*
 * Pairs a transport's description with the transport session it describes, both fixed at
 * construction, so callers can pass them together.
 */
package session;

import app.vpn.TransportInfo;
import transport.TransportSession;

/** A transport chosen for a session: what it is (info) and the transport itself. */
public class TransportEntry {

    public final TransportInfo info;
    public final TransportSession transport;

    public TransportEntry(TransportInfo info, TransportSession transport) {
        this.info = info;
        this.transport = transport;
    }
}
