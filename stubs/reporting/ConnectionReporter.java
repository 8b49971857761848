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
        y1.j_2 fetchEvents();
    }

    public ConnectionReporter(EventStore eventStore, Executor executor) {
        this.eventStore = eventStore;
        this.executor = executor;
    }

    /** The events a fetch gave; none when it failed or gave nothing. */
    @SuppressWarnings("unchecked")
    public List<NetworkEvent> eventsOf(y1.j_2 task) {
        Object events = task.o() ? null : task.l();
        return events == null ? Collections.emptyList() : (List<NetworkEvent>) events;
    }
}
