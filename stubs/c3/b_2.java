package c3;

import errors.VpnException;

/** VpnStateCallback under its short name: a(error), complete(). It fits every name of it. */
public interface b_2 extends app.callback.VpnStateCallback {

    void a(VpnException error);

    @Override
    default void error(VpnException error) {
        a(error);
    }
}
