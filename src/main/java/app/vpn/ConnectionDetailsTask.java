/*
 * Runs as a Callable. It writes one debug line built from the details, the error and the count of
 * network events, then returns the same details object it was given.
 */
package app.vpn;

import java.util.List;
import java.util.concurrent.Callable;

import network.NetworkEvent;
import reporting.ConnectionDetails;
import reporting.ConnectionReporter;

/** Reports the end of a connection: its details, the error it ended with and its network events. */
public final class ConnectionDetailsTask implements Callable<ConnectionDetails> {

    public final ConnectionReporter reporter;
    public final ConnectionDetails details;
    public final Exception error;
    public final List<NetworkEvent> events;

    public ConnectionDetailsTask(ConnectionReporter reporter, ConnectionDetails details, Exception error,
                                 List<NetworkEvent> events) {
        this.reporter = reporter;
        this.details = details;
        this.error = error;
        this.events = events;
    }

    @Override
    public ConnectionDetails call() {
        // events must not be null, because size() is called on it for the %d argument.
        reporter.logger.debug("Connection end details %s error %s network events %d", details, error, events.size());
        // The details are returned unchanged, so the task's result is exactly the object that was
        // reported.
        return details;
    }
}
