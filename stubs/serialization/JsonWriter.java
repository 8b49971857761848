package serialization;

/** json.JsonConverter under the name the tracker uses. */
public class JsonWriter extends json.JsonConverter {
}
