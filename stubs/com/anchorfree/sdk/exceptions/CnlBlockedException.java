package com.anchorfree.sdk.exceptions;

/** A connection is blocked by the carrier's block list. */
public class CnlBlockedException extends e3.n_2 {

    public CnlBlockedException(String message) {
        super(message);
    }
}
