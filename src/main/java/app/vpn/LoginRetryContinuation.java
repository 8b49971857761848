/*
 * Stateless and shared through INSTANCE. It turns the login task's outcome into a boolean task and
 * never faults itself.
 */
package app.vpn;

/** After a fresh login: the failed request is tried again only when the login succeeded. */
public final class LoginRetryContinuation implements bolts.Continuation {

    public static final LoginRetryContinuation INSTANCE = new LoginRetryContinuation();

    @Override
    public Object then(bolts.Task task) {
        // A cancelled login counts the same as a failed one.
        return bolts.Task.forResult(!task.isFaulted() && !task.isCancelled());
    }
}
