package callback;

import errors.VpnException;

/**
 * A callback that ends with complete() or error(). callbacks. and app.callback.VpnStateCallback
 * are this type under other names; c3.b_2 (short name a for error) extends all of them.
 */
public interface VpnStateCallback {

    /** Ignores both outcomes. */
    c3.b_2 INSTANCE = new c3.b_2() {
        @Override
        public void complete() {
        }

        @Override
        public void a(VpnException error) {
        }
    };

    void complete();

    void error(VpnException error);
}
