package com.anchorfree.partner.api;

import android.content.Context;

/**
 * The backend endpoints of one client: the base URLs its requests go to.
 */
public class ClientEndpoints {
    public final Context context;
    public final ClientInfo clientInfo;

    public ClientEndpoints(Context context, ClientInfo clientInfo) {
        this.context = context;
        this.clientInfo = clientInfo;
    }
}
