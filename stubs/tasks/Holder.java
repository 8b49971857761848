package tasks;

/** y1.g_2 under its long name. */
public class Holder<T> extends y1.g_2<T> {

    public Holder(T value) {
        super(value);
    }
}
