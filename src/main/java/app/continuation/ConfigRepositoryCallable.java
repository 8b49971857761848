/*
 * Clears the carrier's cached remote config and its save time by writing null under both
 * carrier-scoped keys.
 */
package app.continuation;

import com.anchorfree.sdk.CarrierPrefs;
import com.anchorfree.sdk.RemoteConfigRepository;

import java.util.concurrent.Callable;

/** Forgets the carrier's stored remote config and the time it was saved. */
public final class ConfigRepositoryCallable implements Callable<Object> {

    public final RemoteConfigRepository repository;

    public ConfigRepositoryCallable(RemoteConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object call() {
        CarrierPrefs prefs = repository.carrierPrefs;
        // Both keys go through one editor and one apply, so they change together; carrierKey
        // scopes each key to repository.carrierId.
        prefs.settings.edit()
                .putString(prefs.carrierKey(repository.carrierId, "pref:config:remote"), null)
                .putString(prefs.carrierKey(repository.carrierId, "pref:config:remote:time:"), null)
                .apply();
        // Callable has to return a value, and null here stands for no result.
        return null;
    }
}
