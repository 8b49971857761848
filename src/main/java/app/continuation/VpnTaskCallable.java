/*
 * Bundles seven small Callables meant to run as bolts tasks. Each constructor stores a target and
 * a kind, and call() casts target back and reads one value from it: whether an access token
 * exists, stored data for the client's carrier, a value from a provider, start arguments, a binder
 * value, or the VPN config read from a content provider. Kind 2 instead schedules clearing of the
 * remote config repository and returns null at once.
 */
package app.continuation;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.config.VpnConfigProvider;

import java.util.Objects;
import java.util.concurrent.Callable;

import provider.ValueProvider;
import vpnconfig.ConfigReceiver;
import com.anchorfree.sdk.AuthTokenSource;

public final class VpnTaskCallable implements Callable {

    public final Object target;

    /**
     * Constructor order differs from the kind numbers; this one is kind 2.
     */
    public VpnTaskCallable(RemoteConfigLoader target) {
        kind = 2;
        this.target = target;
    }

    public VpnTaskCallable(AuthTokenSource target) {
        kind = 0;
        this.target = target;
    }

    public VpnTaskCallable(PartnerApiClient target) {
        kind = 1;
        this.target = target;
    }

    public VpnTaskCallable(ValueProvider target) {
        kind = 3;
        this.target = target;
    }

    public VpnTaskCallable(AFVpnService target) {
        kind = 4;
        this.target = target;
    }

    public VpnTaskCallable(com.anchorfree.vpnsdk.vpnservice.VpnServiceBinder target) {
        kind = 5;
        this.target = target;
    }

    public VpnTaskCallable(ConfigReceiver target) {
        kind = 6;
        this.target = target;
    }

    // Selects which action call() performs on the target.
    public final int kind;

    @Override
    public final Object call() {
        switch (kind) {

            case 0:
                // Returns a Boolean that is true only for a non-null, non-empty token.
                return !TextUtils.isEmpty(((AuthTokenSource) target).getAccessToken());

            case 1:
                // Loads by the carrier id in the client's own clientInfo.
                return ((PartnerApiClient) target).storage.load(((PartnerApiClient) target).clientInfo.getCarrierId());

            case 2:
                RemoteConfigRepository remoteConfigRepository = ((RemoteConfigLoader) target).repository;
                Objects.requireNonNull(remoteConfigRepository);
                RemoteConfigRepository.logger.debug("Clear carrier: " + remoteConfigRepository.carrierId + " config data");
                // The clearing task is started but not awaited. call() may return before it runs,
                // and its errors do not reach this caller.
                bolts.Task.call(new ConfigRepositoryCallable(remoteConfigRepository), remoteConfigRepository.executor);
                return null;

            case 3:
                return ((ValueProvider) target).provide();

            case 4:
                return ((AFVpnService) target).getStartArguments();

            case 5:
                return ((com.anchorfree.vpnsdk.vpnservice.VpnServiceBinder) target).service.binderValue.get();

            default:
                Uri uri = VpnConfigProvider.uriFor(((ConfigReceiver) target).context);
                // A null reply from the provider's "get_vpn_config" method throws
                // NullPointerException.
                Bundle data = ((ConfigReceiver) target).context.getContentResolver().call(uri, "get_vpn_config", null, null);
                Objects.requireNonNull(data);
                // The class loader is set before getParcelable, so the Parcelable stored under
                // "vpn_config" is rebuilt with this app's classes.
                data.setClassLoader(ConfigReceiver.class.getClassLoader());
                return data.getParcelable("vpn_config");
        }
    }

}
