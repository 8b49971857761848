package deps;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's registry of shared components, keyed by type; the one instance is {@code instance()}. */
public class DepsLocator {

    /** A registered component: the instance, or (in the second slot) the provider of it. */
    public static class Entry {

        public final Object instance;
        public final Object provider;

        public Entry(Object instance, Object provider) {
            this.instance = instance;
            this.provider = provider;
        }

        public Object get() {
            return instance != null ? instance : provider;
        }
    }

    private static final DepsLocator INSTANCE = new DepsLocator();

    public final Map<Class<?>, Entry> entries = new ConcurrentHashMap<>();

    public static DepsLocator instance() {
        return INSTANCE;
    }

    /** Registers the given component, or the fallback when it is null, and returns it. */
    public <T> T resolve(Class<T> type, T value, T fallback) {
        T chosen = value != null ? value : fallback;
        if (chosen != null) {
            entries.put(type, new Entry(chosen, null));
        }
        return chosen;
    }

    /** The registered component of the type, or null. The parameters are not used. */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> type, Map<String, ?> parameters) {
        Entry entry = entries.get(type);
        return entry == null ? null : (T) entry.get();
    }
}
