// Stand-in for the VPN transport engine's registry: keeps subscribers and start commands; no transport runs.
package transport;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransportRegistry {
    public final List<Object> subscribers = new CopyOnWriteArrayList<>();
    public final List<Bundle> startCommands = new CopyOnWriteArrayList<>();

    public void subscribe(Object listener) {
        subscribers.add(listener);
    }

    public void unsubscribe(Object listener) {
        subscribers.remove(listener);
    }

    /** Queues the start command sequence with its extras. */
    public void queueStartCommands(Bundle extras) {
        startCommands.add(extras);
    }

    /** No engine runs here, so no transport has a value for the key. */
    public Object query(String key) {
        return null;
    }
}
