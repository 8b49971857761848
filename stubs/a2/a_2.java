package a2;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;

/**
 * The backend endpoints of one client: the base URLs its requests go to.
 */
public class a_2 implements state.StateMachine {
    public final Context context;
    public final ClientInfo clientInfo;

    public a_2(Context context, ClientInfo clientInfo) {
        this.context = context;
        this.clientInfo = clientInfo;
    }
}
