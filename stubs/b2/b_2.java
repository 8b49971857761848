package b2;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.celpher.PartnerCelpher;

/**
 * The partner backend client, as built by c_2.
 */
public class b_2 {
    public final a2.a_2 endpoints;
    public final http.NetworkClient networkClient;
    public final ClientInfo clientInfo;
    public final com.anchorfree.sdk.AuthTokenSource keys;
    public final com.anchorfree.sdk.CredentialsGate storedEndpoints;
    public final String sessionToken;
    public final String tunnelId;
    public final i2.a_2 endpointsProvider;
    public final PartnerCelpher cipher;
    public final Context context;

    b_2(c_2 builder) {
        this.endpoints = builder.a;
        this.networkClient = builder.b;
        this.clientInfo = builder.d;
        this.keys = builder.e;
        this.storedEndpoints = builder.f;
        this.sessionToken = builder.h;
        this.tunnelId = builder.i;
        this.endpointsProvider = builder.j;
        this.cipher = builder.k;
        this.context = builder.l;
    }
}
