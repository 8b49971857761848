package b2;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.celpher.PartnerCelpher;

/**
 * Builder of the partner backend client: endpoints a, network client b, client info d, stored keys
 * e and endpoints f, session token h, tunnel id i, endpoints provider j, cipher k, context l.
 */
public class c_2 {
    public a2.a_2 a;
    public http.NetworkClient b;
    public ClientInfo d;
    public com.anchorfree.sdk.AuthTokenSource e;
    public com.anchorfree.sdk.CredentialsGate f;
    public String h;
    public String i;
    public i2.a_2 j;
    public PartnerCelpher k;
    public Context l;

    public b_2 a() {
        if (l == null || d == null || b == null) {
            throw new IllegalStateException("context, client info and network client are required");
        }
        return new b_2(this);
    }
}
