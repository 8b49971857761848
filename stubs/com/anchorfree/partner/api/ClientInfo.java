package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

/** A carrier of the partner backend: its id and base URLs. */
public class ClientInfo {

    /** Builds a ClientInfo. */
    public static class b_2 {
        public String a = "";
        public final List<String> b = new ArrayList<>();

        public ClientInfo a() {
            return new ClientInfo(a, new ArrayList<>(b));
        }
    }

    public final String carrierId;
    public final List<String> baseUrls;

    public ClientInfo(String carrierId, List<String> baseUrls) {
        this.carrierId = carrierId;
        this.baseUrls = baseUrls;
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    public String getCarrierId() {
        return carrierId;
    }

    /** The first base URL, or "". */
    public String getBaseUrl() {
        return baseUrls == null || baseUrls.isEmpty() ? "" : baseUrls.get(0);
    }
}
