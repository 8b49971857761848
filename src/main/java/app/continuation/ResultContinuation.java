package app.continuation;

/** The last step of a network-change request: its result is passed on. */
public final class ResultContinuation implements y1.h_2 {

    public final PartnerApiClient api;

    public ResultContinuation(PartnerApiClient api) {
        this.api = api;
    }

    @Override
    public Object a(y1.j_2 task) {
        return task.l();
    }
}
