/*
 * Gson-mapped model of a server configuration. application holds analytics settings, which carry a
 * report name, a country and lists of primary and backup domains.
 */
package app.vpn;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerConfig {
    public static class DomainsConfig {
        @SerializedName("primary")
        public List<String> primary;
        @SerializedName("backup")
        public List<String> backup;
    }

    public static class AnalyticsConfig {
        @SerializedName("report_name")
        public String reportName;
        @SerializedName("country")
        public String country;
        @SerializedName("domains")
        public DomainsConfig domains;

        /**
         * Treats a null domains object or a null list as empty, so the result is never null. For
         * example, primary [a, b] and backup [c] give [a, b] without backup and [a, b, c] with it.
         * The result is a new list, so changing it leaves the config unchanged.
         */
        public List<String> getAllDomains(boolean withBackup) {
            DomainsConfig domains = this.domains != null ? this.domains : new DomainsConfig();
            List<String> result = new ArrayList<>(domains.primary != null ? domains.primary : new ArrayList<>());
            if (withBackup) {
                domains = this.domains != null ? this.domains : new DomainsConfig();
                result.addAll(domains.backup != null ? domains.backup : new ArrayList<>());
            }
            return result;
        }
    }

    public static class ApplicationConfig {
        @SerializedName("analytics")
        public AnalyticsConfig analytics;
    }

    @SerializedName("application")
    public ApplicationConfig application;
}
