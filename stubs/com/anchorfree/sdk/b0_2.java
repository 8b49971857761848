package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

/** What a VPN start was made with, for its report. */
public class b0_2 {

    /** The networks seen at the start. */
    public static class Networks {
        public final List<network.NetworkEntry> f = new ArrayList<>();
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
