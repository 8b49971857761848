package remote;

import com.anchorfree.vpnsdk.vpnservice.IVpnService;

/** Asks the bound service (the task's result) for its state. */
public final class StateQuery implements y1.h_2 {

    public static final StateQuery INSTANCE = new StateQuery();

    @Override
    public Object a(y1.j_2 task) throws Exception {
        return ((IVpnService) task.l()).getState();
    }
}
