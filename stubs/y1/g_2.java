package y1;

/** A mutable holder of one value. */
public class g_2<T> {

    public T a;

    public g_2(T a) {
        this.a = a;
    }
}
