package com.anchorfree.sdk.exceptions;

/** A connection is blocked by the carrier's block list. */
public class CnlBlockedException extends errors.VpnException {

    public CnlBlockedException(String message) {
        super(message);
    }
}
