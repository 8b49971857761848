package com.anchorfree.sdk;

import android.graphics.Bitmap;

/** The look of the VPN notification, per state. */
public class NotificationConfig {

    /** Title and message for one state. */
    public static class StateNotification {
        public String title;
        public String message;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }

    public boolean disabled;
    public String title;
    public int smallIconId;
    public String clickAction;
    public String channelId = "";
    public transient Bitmap icon;
    public StateNotification connected;
    public StateNotification cnl;
    public StateNotification idle;
    public StateNotification paused;
    public StateNotification connecting;

    public boolean isDisabled() {
        return disabled;
    }

    public String title() {
        return title;
    }

    public int smallIconId() {
        return smallIconId;
    }

    public String getClickAction() {
        return clickAction;
    }

    public Bitmap icon() {
        return icon;
    }

    public String getChannelID() {
        return channelId;
    }

    public StateNotification getConnectedConfig() {
        return connected;
    }

    public StateNotification getCnlConfig() {
        return cnl;
    }

    public StateNotification getIdleConfig() {
        return idle;
    }

    public StateNotification getPausedConfig() {
        return paused;
    }

    public StateNotification getConnectingConfig() {
        return connecting;
    }
}
