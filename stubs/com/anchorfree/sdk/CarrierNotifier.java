package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

/** Tells the event bus which carrier is in use. */
public class CarrierNotifier {

    public final EventBus eventBus;
    public final ClientInfo clientInfo;

    public CarrierNotifier(EventBus eventBus, ClientInfo clientInfo) {
        this.eventBus = eventBus;
        this.clientInfo = clientInfo;
    }
}
