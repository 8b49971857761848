/*
 * Lets a VpnState travel through Android's Parcel mechanism. CREATOR rebuilds instances through
 * the Parcel constructor, which must read what writeToParcel wrote.
 */
package app.vpn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Wraps one VpnState for a Parcel. Only that state is written, and it is read back from the same
 * single slot.
 */
public class StateParcel implements Parcelable {

    public static final Parcelable.Creator<StateParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public StateParcel createFromParcel(Parcel in) {
            return new StateParcel(in);
        }

        @Override
        public StateParcel[] newArray(int size) {
            return new StateParcel[size];
        }
    };

    public final com.anchorfree.vpnsdk.vpnservice.VpnState state;

    public StateParcel(com.anchorfree.vpnsdk.vpnservice.VpnState state) {
        this.state = state;
    }

    public StateParcel(Parcel in) {
        // Reads with VpnState's class loader so the nested Parcelable's class can be found. A null
        // entry throws NullPointerException.
        state = Objects.requireNonNull(
                in.readParcelable(com.anchorfree.vpnsdk.vpnservice.VpnState.class.getClassLoader())
        );
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(state, flags);
    }
}
