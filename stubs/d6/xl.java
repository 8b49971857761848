// Stand-in for the mobile-ads SDK: the native loader builder (content listener, failure listener, build).
package d6;

import android.os.RemoteException;

public class xl {
    private final yn state = new yn();

    public xl(String adUnitId) {
        state.a = adUnitId;
    }

    /** Sets the listener told of a loaded native ad. */
    public void H2(cz listener) throws RemoteException {
        state.b = listener;
    }

    /** Sets the ad listener told of a failed load. */
    public void V3(ik listener) throws RemoteException {
        state.c = listener;
    }

    /** Builds the loader. */
    public xn b() throws RemoteException {
        return new xn(state);
    }
}
