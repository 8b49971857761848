package reporting;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import logging.Logger;
import network.NetworkEvent;

/**
 * Reports ended connections with the network events recorded during them.
 */
public class ConnectionReporter {
    public final Logger logger = new Logger("ConnectionReporter");
    public final EventStore eventStore;
    public final Executor executor;

    /** Where network events are kept; fetchEvents gives a task of the list. */
    public interface EventStore {
        bolts.Task fetchEvents();
    }

    public ConnectionReporter(EventStore eventStore, Executor executor) {
        this.eventStore = eventStore;
        this.executor = executor;
    }

    /** The events a fetch gave; none when it failed or gave nothing. */
    @SuppressWarnings("unchecked")
    public List<NetworkEvent> eventsOf(bolts.Task task) {
        Object events = task.isFaulted() ? null : task.getResult();
        return events == null ? Collections.emptyList() : (List<NetworkEvent>) events;
    }
}
