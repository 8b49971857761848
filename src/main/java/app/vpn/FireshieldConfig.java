/*
 * Wraps a JSON config object and reads its services array as a list of strings.
 */
package app.vpn;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.Logger;

public class FireshieldConfig {

    public static final Logger LOG = new Logger("FireshieldConfigProvider");

    public static class ServicesConfig {

        public final JSONObject json;

        public ServicesConfig(JSONObject json) {
            this.json = json;
        }

        /**
         * A missing or non-array services key yields an empty list. Entries keep array order and
         * are read with optString.
         */
        public List<String> getServices() {
            LinkedList<String> result = new LinkedList<>();
            JSONArray servicesArray = json.optJSONArray("services");
            for (int i = 0; servicesArray != null && i < servicesArray.length(); i++) {
                result.add(servicesArray.optString(i));
            }
            return result;
        }
    }
}
