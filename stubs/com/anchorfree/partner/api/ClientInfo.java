package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

/** A carrier of the partner backend: its id and base URLs. */
public class ClientInfo {

    /** Builds a ClientInfo. */
    public static class Builder {
        public String carrierId = "";
        public final List<String> baseUrls = new ArrayList<>();

        public ClientInfo build() {
            return new ClientInfo(carrierId, new ArrayList<>(baseUrls));
        }
    }

    public final String carrierId;
    public final List<String> baseUrls;

    public ClientInfo(String carrierId, List<String> baseUrls) {
        this.carrierId = carrierId;
        this.baseUrls = baseUrls;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCarrierId() {
        return carrierId;
    }

    /** The first base URL, or "". */
    public String getBaseUrl() {
        return baseUrls == null || baseUrls.isEmpty() ? "" : baseUrls.get(0);
    }
}
