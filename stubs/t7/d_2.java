package t7;

/**
 * A component: the type it provides, its kind (0 plain, 1 one of a set) and the factory making it.
 */
public final class d_2<T> {
    public final Class<T> type;
    public final int kind;
    public final c_2 factory;

    d_2(Class<T> type, int kind, c_2 factory) {
        this.type = type;
        this.kind = kind;
        this.factory = factory;
    }

    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>(type);
    }

    public static final class b_2<T> {
        public final Class<T> type;
        public int d;
        public c_2 e;

        b_2(Class<T> type) {
            this.type = type;
        }

        public d_2<T> b() {
            if (e == null) {
                throw new IllegalStateException("Missing required property: factory");
            }
            return new d_2<>(type, d, e);
        }
    }
}
