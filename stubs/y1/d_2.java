package y1;

/** A cancellation token, over a bolts.CancellationToken. */
public class d_2 {

    public final bolts.CancellationToken inner;

    public d_2(bolts.CancellationToken inner) {
        this.inner = inner;
    }

    /** Whether cancellation was requested. */
    public boolean a() {
        return inner.isCancellationRequested();
    }
}
