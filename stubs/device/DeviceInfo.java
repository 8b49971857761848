package device;

import android.content.Context;
import android.os.Build;

/**
 * The device as transports see it: model and system version.
 */
public class DeviceInfo {
    public final String model;
    public final int sdkVersion;

    public DeviceInfo(String model, int sdkVersion) {
        this.model = model;
        this.sdkVersion = sdkVersion;
    }

    public static DeviceInfo create(Context context) {
        return new DeviceInfo(Build.MODEL, Build.VERSION.SDK_INT);
    }
}
