/*
 * Reads one stored setting from a SessionInfoStorage, chosen by mode. Mode 0 collects config
 * patcher specs, mode 2 collects middle config patcher specs, mode 1 reads the reconnect flag, and
 * any other value reads the captive-portal flag. The patcher modes scan every settings key with
 * their prefix, parse each stored JSON string into a ClassSpec, and return the results as a list.
 * The flag modes return a Boolean.
 */
package app.vpn;

import reflection.ClassSpec;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ConfigPatcherTask implements Callable {

    public final int mode;
    public final com.anchorfree.sdk.SessionInfoStorage storage;

    @Override
    public final Object call() {
        // 0 and 2 read stored config patchers, 1 and the rest read stored flags
        switch (mode) {
            case 0: {
                ArrayList<ClassSpec> patchers = new ArrayList<>();
                for (String key : storage.settings.keysStartingWith("sdk:config:extra:config-patcher")) {
                    String json = storage.settings.getString(key, "");
                    ClassSpec patcher = storage.jsonConverter.fromJson(json, ClassSpec.class);
                    // A missing value reads as the empty string, and entries that parse to null
                    // are skipped. An empty list can therefore mean either no matching keys or no
                    // parseable entries.
                    if (patcher != null) {
                        patchers.add(patcher);
                    }
                }
                return patchers;
            }
            case 1:
                // Defaults to 1 when unset, so reconnect is on unless some other number was
                // stored.
                return storage.settings.getLong("sdk:config:extra:reconnect", 1L) == 1L;
            case 2: {
                ArrayList<ClassSpec> patchers = new ArrayList<>();
                for (String key : storage.settings.keysStartingWith("sdk:config:extra:middle-config-patcher")) {
                    String json = storage.settings.getString(key, "");
                    ClassSpec patcher = storage.jsonConverter.fromJson(json, ClassSpec.class);
                    if (patcher != null) {
                        patchers.add(patcher);
                    }
                }
                return patchers;
            }
            default:
                // Defaults to 0 when unset, so the captive-portal flag is on only when exactly 1
                // was stored.
                return storage.settings.getLong("sdk:config:extra:captive-portal", 0L) == 1L;
        }
    }

    public ConfigPatcherTask(com.anchorfree.sdk.SessionInfoStorage storage, int mode) {
        this.mode = mode;
        this.storage = storage;
    }
}
