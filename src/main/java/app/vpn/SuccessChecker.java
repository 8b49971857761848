/*
 * Shared continuation that yields Boolean.TRUE for any task that did not fault, canceled ones
 * included, and rethrows a faulted task's error unchanged, so the continuation's own task faults
 * with that same error.
 */
package app.vpn;

public final class SuccessChecker implements bolts.Continuation {

    public static final SuccessChecker INSTANCE = new SuccessChecker();

    @Override
    public final Object then(bolts.Task task) {
        try {
            if (task.isFaulted()) {
                throw task.getError();
            }
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this throw is never reached; it only gives the
            // method no path that falls through.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the task error without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
