package app.vpn;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.anchorfree.partner.api.ClientInfo;

import java.util.Objects;

public class ConnectionInfoParcel implements Parcelable {

	public static final Creator<ConnectionInfoParcel> CREATOR = new Creator<ConnectionInfoParcel>() {

		@Override
		public ConnectionInfoParcel createFromParcel(Parcel source) {
			return new ConnectionInfoParcel(source);
		}


		@Override
		public ConnectionInfoParcel[] newArray(int size) {
			return new ConnectionInfoParcel[size];
		}
	};

	public final Pair<com.anchorfree.vpnsdk.vpnservice.j_2, ClientInfo> connectionInfo;


	public ConnectionInfoParcel(Pair<com.anchorfree.vpnsdk.vpnservice.j_2, ClientInfo> connectionInfo) {
		this.connectionInfo = connectionInfo;
	}

	/**
	 * Fields are read in the order writeToParcel writes them: state, carrier id, base URL.
	 */
	public ConnectionInfoParcel(Parcel parcel) {
		com.anchorfree.vpnsdk.vpnservice.j_2 connectionState =
			(com.anchorfree.vpnsdk.vpnservice.j_2) parcel.readSerializable();
		ClientInfo.Builder builder = ClientInfo.newBuilder();
		String carrierId = parcel.readString();
		// A null carrier id or base URL throws NullPointerException here.
		Objects.requireNonNull(carrierId);
		builder.carrierId = carrierId;
		String baseUrl = parcel.readString();
		Objects.requireNonNull(baseUrl);
		// Only one base URL survives a parcel round trip.
		builder.baseUrls.add(baseUrl);
		ClientInfo clientInfo = builder.build();

		connectionInfo = Pair.create(connectionState, clientInfo);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && ConnectionInfoParcel.class == o.getClass()) {
			ConnectionInfoParcel that = (ConnectionInfoParcel) o;
			// Equality uses only the connection state and the carrier id; other client info is
			// ignored.
			return connectionInfo.first.equals(that.connectionInfo.first)
				&& connectionInfo.second.getCarrierId().equals(that.connectionInfo.second.getCarrierId());
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return Objects.hash(connectionInfo.first, connectionInfo.second.getCarrierId());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(connectionInfo.first);
		dest.writeString(connectionInfo.second.getCarrierId());
		dest.writeString(connectionInfo.second.getBaseUrl());
	}
}
