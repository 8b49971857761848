package a2;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;

/**
 * Makes the endpoints of a client.
 */
public class b_2 {
    public a_2 a(Context context, ClientInfo clientInfo) {
        return new a_2(context, clientInfo);
    }
}
