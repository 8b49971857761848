package com.anchorfree.partner.api;

import android.content.Context;

/**
 * Makes the endpoints of a client.
 */
public class ClientEndpointsFactory {
    public ClientEndpoints create(Context context, ClientInfo clientInfo) {
        return new ClientEndpoints(context, clientInfo);
    }
}
