package callbacks;

/** A VpnStateCallback that also takes a delivered result (the captive-portal check's). */
public interface Callback extends callback.VpnStateCallback {

    void deliver(Object result);
}
