package com.anchorfree.partner.api;

import android.content.Context;

import com.anchorfree.partner.celpher.PartnerCelpher;

/**
 * The partner backend client, as built by PartnerApiBuilder.
 */
public class PartnerApi {
    public final ClientEndpoints endpoints;
    public final http.NetworkClient networkClient;
    public final ClientInfo clientInfo;
    public final com.anchorfree.sdk.AuthTokenSource tokenSource;
    public final com.anchorfree.sdk.CredentialsGate credentialsGate;
    public final String sessionToken;
    public final String tunnelId;
    public final EndpointsProvider endpointsProvider;
    public final PartnerCelpher cipher;
    public final Context context;

    PartnerApi(PartnerApiBuilder builder) {
        this.endpoints = builder.endpoints;
        this.networkClient = builder.networkClient;
        this.clientInfo = builder.clientInfo;
        this.tokenSource = builder.tokenSource;
        this.credentialsGate = builder.credentialsGate;
        this.sessionToken = builder.sessionToken;
        this.tunnelId = builder.tunnelId;
        this.endpointsProvider = builder.endpointsProvider;
        this.cipher = builder.cipher;
        this.context = builder.context;
    }
}
