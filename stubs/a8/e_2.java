package a8;

/**
 * A library version entry: a name and its version.
 */
public abstract class e_2 {
    public final String name;
    public final String version;

    protected e_2(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
