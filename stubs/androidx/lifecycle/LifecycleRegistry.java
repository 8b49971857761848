// Stand-in for the lifecycle registry: keeps its observers and tells them when the lifecycle starts.
package androidx.lifecycle;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LifecycleRegistry {

    /** A lifecycle observer: onStart runs each time the lifecycle starts. */
    public interface Observer {
        void onStart();
    }

    /** The observers, in the order they were added. */
    public final LinkedHashMap<Object, Object> mObserverMap = new LinkedHashMap<>();

    private boolean started;

    /** An observer added while started is told at once, as one added before. */
    public void addObserver(Observer observer) {
        enforceMainThreadIfNeeded("addObserver");
        if (mObserverMap.put(observer, observer) == null && started) {
            observer.onStart();
        }
    }

    /** The registry is used from the main thread only. */
    public void enforceMainThreadIfNeeded(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    void setStarted(boolean value) {
        started = value;
        // Only starts reach observers here; stops tell no one, unlike a real registry, which
        // dispatches ON_STOP.
        if (value) {
            for (Object observer : new ArrayList<>(mObserverMap.keySet())) {
                ((Observer) observer).onStart();
            }
        }
    }
}
