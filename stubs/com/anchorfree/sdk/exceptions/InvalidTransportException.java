package com.anchorfree.sdk.exceptions;

/** No usable transport was found for a session. */
public class InvalidTransportException extends e3.n_2 {

    public InvalidTransportException() {
        super("Invalid transport");
    }
}
