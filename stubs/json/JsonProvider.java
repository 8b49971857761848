package json;

import com.google.gson.Gson;

/** Makes the SDK's Gson. */
public final class JsonProvider {

    private JsonProvider() {
    }

    public static Gson create() {
        return new Gson();
    }
}
