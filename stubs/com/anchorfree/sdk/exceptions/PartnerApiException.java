package com.anchorfree.sdk.exceptions;

/** An error answer of the partner backend: HTTP code and content code. */
public class PartnerApiException extends errors.VpnException {

    public final int code;
    public final String content;

    public PartnerApiException(int code, String content, String message) {
        super(message);
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
