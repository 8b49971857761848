package com.anchorfree.vpnsdk.reconnect;

/**
 * Settings of the foreground notification shown while reconnecting: channel id, title, text and
 * small icon.
 */
public class ReconnectNotificationConfig {
    public String channelId;
    public String title;
    public String text;
    public int smallIconId;
}
