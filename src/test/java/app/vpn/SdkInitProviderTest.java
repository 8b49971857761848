/*
 * Checks what the app's process start leaves behind: the init provider's static SDK, which is the
 * same object as the SDK singleton, a dependency for each listed type, and a VPN client. The
 * content resolver call reaches a provider only if one is registered for the authority, which
 * HostApplication does for the manifest's providers.
 */
package app.vpn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import com.anchorfree.sdk.RemoteConfigLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import deps.DepsLocator;

@RunWith(RobolectricTestRunner.class)
public class SdkInitProviderTest {

    /** The process start registers every part, makes the SDK, and "init" answers done. */
    @Test
    public void processStartBuildsTheSdkAndInitAnswersDone() {
        com.anchorfree.sdk.VpnSdk sdk = SdkInitProvider.sdk;
        assertNotNull(sdk);
        assertSame(sdk, com.anchorfree.sdk.VpnSdk.getInstance());
        // Each type here must be registered with DepsLocator, and create with a null second
        // argument must return an instance for every one.
        Class<?>[] registered = {
                session.TransportSelector.class, remote.RemoteApiFactory.Provider.class,
                com.anchorfree.sdk.SettingsStore.class, com.anchorfree.sdk.FcmHelper.class,
                credentials.CredentialsSourceFactory.class, com.anchorfree.sdk.RetryRunner.class,
                com.anchorfree.sdk.RemoteVpnWrapper.class, com.google.gson.Gson.class, com.anchorfree.sdk.AdvertisingIdClient.class,
                com.anchorfree.sdk.SessionInfoStorage.class, storage.KeyValueStorage.class, reconnect.Scheduler.class,
                NetworkChangeDetector.class, com.anchorfree.sdk.SecureEndpoints.class,
                com.anchorfree.vpnsdk.reconnect.TransportFallbackHandler.class,
                com.anchorfree.vpnsdk.reconnect.CaptivePortalReconnectionHandler.class,
                api.ApiService.class, hydra.HydraApiClient.class, session.SwitchableCredentialsSource.class,
                RemoteConfigLoader.class};
        for (Class<?> type : registered) {
            // The type's name is the failure message, so a missing registration names itself.
            assertNotNull(type.getName(), DepsLocator.instance().create(type, null));
        }
        assertNotNull(VpnAccessHelper.getVpnAccess().getVpnClient());

        // The call goes to the provider registered under this authority, with method "init" and no
        // argument or extras.
        Bundle answer = RuntimeEnvironment.getApplication().getContentResolver().call(
                Uri.parse("content://com.veltanex.tv.remote.fastremote.sdkinit"), "init", null, null);
        assertTrue(answer.getBoolean("done"));
        // The provider made at process start answered: no second SDK
        assertSame(sdk, SdkInitProvider.sdk);
        assertSame(sdk, com.anchorfree.sdk.VpnSdk.getInstance());
    }
}
