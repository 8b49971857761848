// Stand-in for the lifecycle registry: keeps its observers and tells them when the lifecycle starts.
package androidx.lifecycle;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class j_2 {

    /** A lifecycle observer: onStart runs each time the lifecycle starts. */
    public interface Observer {
        void onStart();
    }

    /** The observers, in the order they were added. */
    public final Observers a = new Observers();

    private boolean started;

    /** addObserver: an observer added while started is told at once, as one added before. */
    public void addObserver(Observer observer) {
        c("addObserver");
        if (a.put(observer, observer) == null && started) {
            observer.onStart();
        }
    }

    /** The registry is used from the main thread only. */
    public void c(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    void setStarted(boolean value) {
        started = value;
        if (value) {
            for (Object observer : new ArrayList<>(a.keySet())) {
                ((Observer) observer).onStart();
            }
        }
    }

    public static class Observers extends LinkedHashMap<Object, Object> {
        /** remove */
        public Object i(Object observer) {
            return remove(observer);
        }
    }
}
