package c3;

import e3.n_2;

/** VpnStateCallback under its short name: a(error), complete(). It fits every name of it. */
public interface b_2 extends app.callback.VpnStateCallback {

    void a(n_2 error);

    @Override
    default void error(n_2 error) {
        a(error);
    }
}
