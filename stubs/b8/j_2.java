package b8;

/** json.JsonConverter under its short name; it fits every name of it. */
public class j_2 extends serialization.JsonWriter {
}
