/*
 * A static-only factory whose private constructor prevents any instance. create passes its
 * arguments straight to the TransportDependencies constructor in the same order.
 */
package app.vpn;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;

import java.util.concurrent.Executor;

import device.DeviceInfo;

/** Builds the dependencies a transport is created with. */
public final class TransportDependenciesFactory {

    private TransportDependenciesFactory() {
    }

    public static TransportDependencies create(Context context, ClientInfo clientInfo, String sdkVersion,
                                               DeviceInfo deviceInfo, ConnectRequest connectRequest, Executor executor) {
        return new TransportDependencies(context, clientInfo, sdkVersion, deviceInfo, connectRequest, executor);
    }
}
