package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

/** What a VPN start was made with, for its report. */
public class StartReport {

    /** The networks seen at the start. */
    public static class Networks {
        public final List<network.NetworkEntry> entries = new ArrayList<>();
    }

    public final SessionConfig sessionConfig;
    public final model.SessionDetails sessionDetails;
    public final Networks networks = new Networks();
    public final com.anchorfree.partner.api.ClientInfo clientInfo;

    public StartReport(SessionConfig sessionConfig, model.SessionDetails sessionDetails,
                       com.anchorfree.partner.api.ClientInfo clientInfo) {
        this.sessionConfig = sessionConfig;
        this.sessionDetails = sessionDetails;
        this.clientInfo = clientInfo;
    }
}
