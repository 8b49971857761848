package control;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The transport's control channel client and its listeners.
 */
public class ControlClient {
    public final List<ControlListener> listeners = new CopyOnWriteArrayList<>();
}
