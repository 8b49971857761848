/*
 * Gson model of one transport entry. The annotated fields map the JSON keys id, name and config,
 * and the getters return them as read, nulls included.
 */
package app.vpn;

import com.google.gson.annotations.SerializedName;
import reflection.ClassSpec;

/** One transport the SDK may use: its id, name and the class that implements it. */
public class TransportInfo {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("config")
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
