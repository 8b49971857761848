/*
 * Stateless and shared through INSTANCE. It rethrows a faulted task's error so the chained task
 * faults too, and yields null otherwise.
 */
package app.vpn;

/** Ends the remote files download: a failed download fails the whole step. */
public final class FilesLoadedContinuation implements bolts.Continuation {

    public static final FilesLoadedContinuation INSTANCE = new FilesLoadedContinuation();

    @Override
    public Object then(bolts.Task task) throws Exception {
        if (task.isFaulted()) {
            throw task.getError();
        }
        return null;
    }
}
