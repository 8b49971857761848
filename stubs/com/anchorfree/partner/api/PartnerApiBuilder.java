package com.anchorfree.partner.api;

import android.content.Context;

import com.anchorfree.partner.celpher.PartnerCelpher;

/**
 * Builder of the partner backend client: endpoints, network client, client info, token source and
 * credentials gate, session token, tunnel id, endpoints provider, cipher, context.
 */
public class PartnerApiBuilder {
    public ClientEndpoints endpoints;
    public http.NetworkClient networkClient;
    public ClientInfo clientInfo;
    public com.anchorfree.sdk.AuthTokenSource tokenSource;
    public com.anchorfree.sdk.CredentialsGate credentialsGate;
    public String sessionToken;
    public String tunnelId;
    public EndpointsProvider endpointsProvider;
    public PartnerCelpher cipher;
    public Context context;

    public PartnerApi build() {
        if (context == null || clientInfo == null || networkClient == null) {
            throw new IllegalStateException("context, client info and network client are required");
        }
        return new PartnerApi(this);
    }
}
