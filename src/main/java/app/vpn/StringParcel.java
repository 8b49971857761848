/*
 * Wraps a single string so it can travel in a Parcel. The Parcel constructor reads back exactly
 * the one string that writeToParcel writes, so a null value comes back as null.
 */
package app.vpn;

import android.os.Parcel;
import android.os.Parcelable;

public class StringParcel implements Parcelable {

	public static final Creator<StringParcel> CREATOR = new Creator<StringParcel>() {
		@Override
		public StringParcel createFromParcel(Parcel in) {
			return new StringParcel(in);
		}

		@Override
		public StringParcel[] newArray(int size) {
			return new StringParcel[size];
		}
	};

	public final String value;

	public StringParcel(String value) {
		this.value = value;
	}

	public StringParcel(Parcel in) {
		value = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(value);
	}
}
