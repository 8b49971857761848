package json;

/** Makes the SDK's JSON converter. */
public final class JsonProvider {

    private JsonProvider() {
    }

    public static b8.j_2 create() {
        return new b8.j_2();
    }
}
