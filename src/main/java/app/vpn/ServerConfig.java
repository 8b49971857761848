package app.vpn;

import json.JsonName;

import java.util.ArrayList;
import java.util.List;

public class ServerConfig {
    public static class DomainsConfig {
        @JsonName("primary")
        public List<String> primary;
        @JsonName("backup")
        public List<String> backup;
    }

    public static class AnalyticsConfig {
        @JsonName("report_name")
        public String reportName;
        @JsonName("country")
        public String country;
        @JsonName("domains")
        public DomainsConfig domains;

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
        @JsonName("analytics")
        public AnalyticsConfig analytics;
    }

    @JsonName("application")
    public ApplicationConfig application;
}
