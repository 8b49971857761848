package app.vpn;

import json.JsonName;
import reflection.ClassSpec;

/** One transport the SDK may use: its id, name and the class that implements it. */
public class TransportInfo {

    @JsonName("id")
    public String id;
    @JsonName("name")
    public String name;
    @JsonName("config")
    public ClassSpec<?> config;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ClassSpec<?> getConfig() {
        return config;
    }

    @Override
    public String toString() {
        return "TransportInfo{id=" + id + ", name=" + name + ", config=" + config + "}";
    }
}
