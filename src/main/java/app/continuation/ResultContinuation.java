/*
 * Returns the earlier task's result as this step's own value, without changing it.
 */
package app.continuation;

/** The last step of a network-change request: its result is passed on. */
public final class ResultContinuation implements bolts.Continuation {

    public final PartnerApiClient api;

    public ResultContinuation(PartnerApiClient api) {
        this.api = api;
    }

    @Override
    public Object then(bolts.Task task) {
        return task.getResult();
    }
}
