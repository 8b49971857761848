package c9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** HTTP client utilities (OkHttp's Util). */
public final class c_2 {

    private c_2() {
    }

    /** The duration in milliseconds, checked to be non-negative and to fit an int. */
    public static int d(String name, long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE || (millis == 0 && duration > 0)) {
            throw new IllegalArgumentException(name + " out of range");
        }
        return (int) millis;
    }

    /** An unmodifiable copy of the list. */
    public static <T> List<T> p(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
