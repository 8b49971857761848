package t7;

/**
 * A component factory that always gives the value it was made with.
 */
public final class c_2 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    public Object create() {
        return value;
    }
}
