/*
 * Runs one of two config-cache jobs, chosen by which constructor built the task. Mode 0 returns a
 * cached remote config from a RemoteConfigLoader if it is fresh enough. Mode 1 stores a connection
 * timestamp in a SessionInfoStorage. The shared time field is a maximum age in milliseconds for
 * mode 0 and the value to store for mode 1. owner is cast to whichever type that constructor took.
 */
package app.vpn;

import com.anchorfree.sdk.RemoteConfigLoader;

import api.VerifyResponse;

import java.util.concurrent.Callable;

public final class CachedConfigTask implements Callable {

    public final long time;

    public final Object owner;

    public final int mode;

    @Override
    public final Object call() {
        //@formatter:off
        switch (mode) {
            case 0:
                // returns the cached remote config while it is younger than the given age
                RemoteConfigLoader remoteConfigLoader = (RemoteConfigLoader) owner;
                // Math.abs means a saved time in the future is judged by its distance too. For
                // example, with maxAge 60000, a save 30000 ms ago returns the cache and one 90000
                // ms ago returns null.
                long maxAge = time;
                VerifyResponse verifyResponse = remoteConfigLoader.repository.load();
                // A missing time key reads as 0, so such a config passes only when maxAge exceeds
                // the current epoch milliseconds.
                long savedAt = remoteConfigLoader.repository.carrierPrefs.settings.getLong(remoteConfigLoader.repository.carrierPrefs.carrierKey(remoteConfigLoader.repository.carrierId, "pref:config:remote:time:"), 0L);
                if (verifyResponse != null && Math.abs(System.currentTimeMillis() - savedAt) < maxAge) {
                    RemoteConfigLoader.logger.debug("loadConfig carrier: " + remoteConfigLoader.carrierId + " got from cache: " + verifyResponse.toString());
                    return verifyResponse;
                }
                // null tells the caller there is no fresh cached config, either because none was
                // loaded or because it is too old.
                return null;
            default:
                com.anchorfree.sdk.SessionInfoStorage configStore = (com.anchorfree.sdk.SessionInfoStorage) owner;
                long connectedTs = time;
                com.anchorfree.sdk.PrefsStore.Editor editor = (com.anchorfree.sdk.PrefsStore.Editor) configStore.settings.edit();
                editor.values.put("sdk:config:manual:connected-ts", connectedTs);
                // The value written is the raw time given to the constructor, stored under a fixed
                // key shared by every carrier.
                editor.apply();
                return null;
        }
        //@formatter:on
    }

    public CachedConfigTask(RemoteConfigLoader owner, long time) {
        this.mode = 0;
        this.owner = owner;
        this.time = time;
    }

    public CachedConfigTask(com.anchorfree.sdk.SessionInfoStorage owner, long time) {
        this.mode = 1;
        this.owner = owner;
        this.time = time;
    }
}
