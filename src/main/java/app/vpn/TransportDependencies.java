/*
 * An immutable bundle of what a transport is built with. All six values are passed in once and
 * exposed as final fields without any checks, so a null argument stays null.
 */
package app.vpn;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;

import java.util.concurrent.Executor;

import device.DeviceInfo;

/** What a transport is built with: the client, SDK version, device, its connect request and executor. */
public class TransportDependencies {

    public final Context context;
    public final ClientInfo clientInfo;
    public final String sdkVersion;
    public final DeviceInfo deviceInfo;
    public final ConnectRequest connectRequest;
    /**
     * The executor is kept as given; the thread the transport's work runs on depends on which
     * executor was passed.
     */
    public final Executor executor;

    public TransportDependencies(Context context, ClientInfo clientInfo, String sdkVersion, DeviceInfo deviceInfo,
                                 ConnectRequest connectRequest, Executor executor) {
        this.context = context;
        this.clientInfo = clientInfo;
        this.sdkVersion = sdkVersion;
        this.deviceInfo = deviceInfo;
        this.connectRequest = connectRequest;
        this.executor = executor;
    }
}
