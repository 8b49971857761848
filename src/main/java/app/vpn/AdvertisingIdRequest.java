package app.vpn;

/** A request for the device's advertising id, made through com.anchorfree.sdk.AdvertisingIdClient. */
public class AdvertisingIdRequest {
}
