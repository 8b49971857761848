package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.VpnStateListener;

/**
 * The listeners a VPN state change is sent to.
 */
public class StateDispatcher {
    public final List<VpnStateListener> listeners = new CopyOnWriteArrayList<>();
}
