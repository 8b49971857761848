/*
 * A Parcelable that carries no state. writeToParcel writes nothing and the Parcel constructor
 * reads nothing. Instances are therefore interchangeable, and a Parcel round trip gives back an
 * equal empty object.
 */
package app.vpn;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelablePlaceholder implements Parcelable {

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<ParcelablePlaceholder> CREATOR = new Creator<ParcelablePlaceholder>() {
        @Override
        public ParcelablePlaceholder createFromParcel(Parcel source) {
            return new ParcelablePlaceholder(source);
        }

        @Override
        public ParcelablePlaceholder[] newArray(int size) {
            return new ParcelablePlaceholder[size];
        }
    };

    public ParcelablePlaceholder(Parcel in) {
    }

    public ParcelablePlaceholder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
