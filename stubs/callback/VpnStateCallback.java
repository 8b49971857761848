package callback;

import errors.VpnException;

/** A callback that ends with complete() or error(). */
public interface VpnStateCallback {

    /** Ignores both outcomes. */
    VpnStateCallback INSTANCE = new VpnStateCallback() {
        @Override
        public void complete() {
        }

        @Override
        public void error(VpnException error) {
        }
    };

    void complete();

    void error(VpnException error);
}
