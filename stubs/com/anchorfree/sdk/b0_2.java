package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

/** What a VPN start was made with, for its report. */
public class b0_2 {

    /** The networks seen at the start. */
    public static class Networks {
        public final List<network.NetworkEntry> f = new ArrayList<>();
    }

    /** Collects a start's state piece by piece. */
    public static class a_2 {
        public String a = "";
        public String b = "";
        public SessionConfig e;
        public auth.Credentials f;
        public String g = "";
        public com.anchorfree.partner.api.ClientInfo h;
        public com.anchorfree.vpnsdk.vpnservice.j_2 state;
        public transport.ConnectionInfo connectionInfo;
    }

    public final SessionConfig b;
    public final model.SessionDetails d;
    public final Networks g = new Networks();
    public final com.anchorfree.partner.api.ClientInfo h;

    public b0_2(SessionConfig b, model.SessionDetails d, com.anchorfree.partner.api.ClientInfo h) {
        this.b = b;
        this.d = d;
        this.h = h;
    }
}
