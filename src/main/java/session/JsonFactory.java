package session;

/** Makes the SDK's JSON converter (json.JsonProvider under this package's name). */
public final class JsonFactory {

    private JsonFactory() {
    }

    public static b8.j_2 create() {
        return json.JsonProvider.create();
    }
}
