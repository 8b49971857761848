package com.anchorfree.sdk.exceptions;

/** No usable transport was found for a session. */
public class InvalidTransportException extends errors.VpnException {

    public InvalidTransportException() {
        super("Invalid transport");
    }
}
