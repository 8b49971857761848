package p2;

/** deps.DepsLocator under its short name; this is the class of its one instance. */
public class b_2 extends locator.ServiceLocator {

    public static b_2 a() {
        return instance();
    }

    /** The registered component of the type, or null. */
    public <T> T d(Class<T> type, java.util.Map<String, ?> parameters) {
        return create(type, parameters);
    }

    /** The registered component of the type, or null. */
    public <T> T b(Class<T> type, java.util.Map<String, ?> parameters) {
        return create(type, parameters);
    }
}
