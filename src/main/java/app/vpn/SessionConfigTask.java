/*
 * Reads one settings key from the session storage and turns its JSON into a SessionConfig with the
 * storage's converter.
 */
package app.vpn;

import com.anchorfree.sdk.SessionConfig;

import java.util.concurrent.Callable;

/** Reads the last started session config (null when none is stored). */
public final class SessionConfigTask implements Callable<SessionConfig> {

    public final com.anchorfree.sdk.SessionInfoStorage storage;
    public final int mode;

    public SessionConfigTask(com.anchorfree.sdk.SessionInfoStorage storage, int mode) {
        this.storage = storage;
        this.mode = mode;
    }

    @Override
    public SessionConfig call() {
        String json = storage.settings.getString("sdk:config:last-start", "");
        // A missing key yields the empty default, which returns null without calling the
        // converter. A present but unreadable value is left to the converter.
        return json.isEmpty() ? null : storage.jsonConverter.fromJson(json, SessionConfig.class);
    }
}
