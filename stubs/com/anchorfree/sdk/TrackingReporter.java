package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

/** Reports the VPN's starts and node pings to tracking. */
public class TrackingReporter {

    /** A VPN start event. */
    public static class StartEvent {
        public final String error;
        public final ClientInfo clientInfo;
        public final String details;
        public final String networks;
        public final String virtualLocation;
        public final Object server;
        public final Object connection;
        public final Object credentials;
        public final Object extra;

        public StartEvent(String error, ClientInfo clientInfo, String details, String networks, String virtualLocation,
                   Object server, Object connection, Object credentials, Object extra) {
            this.error = error;
            this.clientInfo = clientInfo;
            this.details = details;
            this.networks = networks;
            this.virtualLocation = virtualLocation;
            this.server = server;
            this.connection = connection;
            this.credentials = credentials;
            this.extra = extra;
        }
    }

    /** A VPN node ping. */
    public static class PingEvent {
        public final String clientIp;
        public final String host;
        public final double seconds;
        public final String serverGeo;
        public final String vpnServer;
        public final ClientInfo clientInfo;

        public PingEvent(String clientIp, String host, double seconds, String serverGeo, String vpnServer,
                   ClientInfo clientInfo) {
            this.clientIp = clientIp;
            this.host = host;
            this.seconds = seconds;
            this.serverGeo = serverGeo;
            this.vpnServer = vpnServer;
            this.clientInfo = clientInfo;
        }
    }

    public static final logging.Logger logger = new logging.Logger("TrackingReporter");

    public final SettingsStore settings;
    public final Tracker tracker;

    public TrackingReporter(SettingsStore settings) {
        this.settings = settings;
        this.tracker = new Tracker(this);
    }

    /** The settings key of the last ping of a server. */
    public String lastPingKey(String serverGeo, String host) {
        return String.format("%s:%s:%s", "pref:ping:last", serverGeo, host);
    }
}
