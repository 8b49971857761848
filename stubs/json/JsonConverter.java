package json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON reading and writing over Gson; a field is named by its {@link JsonName} when it has one.
 * serialization.JsonWriter and b8.j_2 are this class under other names (b8.j_2 fits all three).
 */
public class JsonConverter {

    public final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                JsonName name = field.getAnnotation(JsonName.class);
                return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
            })
            .create();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    /** fromJson */
    public <T> T d(String json, Class<T> type) {
        return fromJson(json, type);
    }

    /** toJson */
    public String i(Object value) {
        return toJson(value);
    }
}
