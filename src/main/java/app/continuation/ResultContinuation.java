package app.continuation;

/** The last step of a network-change request: its result is passed on. */
public final class ResultContinuation implements bolts.Continuation {

    public final ApiClient api;

    public ResultContinuation(ApiClient api) {
        this.api = api;
    }

    @Override
    public Object then(bolts.Task task) {
        return task.getResult();
    }
}
