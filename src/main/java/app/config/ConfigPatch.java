/*
 * Wraps a Bundle of values to set, held by reference and not copied.
 */
package app.config;

import android.os.Bundle;

/** A change to the VPN config: the values to set. */
public class ConfigPatch {

    public final Bundle values;

    public ConfigPatch(Bundle values) {
        this.values = values;
    }
}
